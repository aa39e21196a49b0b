package kd.bos.openapi.common.custom.annotation;

/** 替身：OpenApi注解 */
public @interface ApiMapping {
    String value();
}
