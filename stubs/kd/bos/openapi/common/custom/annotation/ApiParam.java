package kd.bos.openapi.common.custom.annotation;

/** 替身：OpenApi注解 */
public @interface ApiParam {
    String value();
}
