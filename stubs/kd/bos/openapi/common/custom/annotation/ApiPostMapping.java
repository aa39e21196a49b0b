package kd.bos.openapi.common.custom.annotation;

/** 替身：OpenApi注解 */
public @interface ApiPostMapping {
    String value();
    String desc();
}
