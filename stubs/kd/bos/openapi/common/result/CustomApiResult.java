package kd.bos.openapi.common.result;

/** 替身：自定义OpenApi结果 */
public class CustomApiResult<T> {
    public boolean success;
    public String errorCode;
    public String message;
    public T data;

    public static <T> CustomApiResult<T> success(T data) {
        CustomApiResult<T> result = new CustomApiResult<>();
        result.success = true;
        result.data = data;
        return result;
    }

    public static <T> CustomApiResult<T> fail(String errorCode, String message) {
        CustomApiResult<T> result = new CustomApiResult<>();
        result.errorCode = errorCode;
        result.message = message;
        return result;
    }

    @Override
    public String toString() {
        return "success=" + success + ", errorCode=" + errorCode + ", message=" + message + ", data=" + data;
    }
}
