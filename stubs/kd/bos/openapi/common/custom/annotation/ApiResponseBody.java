package kd.bos.openapi.common.custom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** 替身：OpenApi注解，标在类型参数上 */
@Target(ElementType.TYPE_USE)
public @interface ApiResponseBody {
    String value();
}
