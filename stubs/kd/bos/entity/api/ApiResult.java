package kd.bos.entity.api;

/** 替身：WebApi结果 */
public class ApiResult {
    public boolean success;
    public String errorCode;
    public String message;
    public Object data;

    public static ApiResult success(Object data) {
        ApiResult result = new ApiResult();
        result.success = true;
        result.data = data;
        return result;
    }

    public static ApiResult fail(String message, String errorCode) {
        ApiResult result = new ApiResult();
        result.message = message;
        result.errorCode = errorCode;
        return result;
    }

    public static ApiResult ex(Exception e) {
        return fail(e.getMessage(), null);
    }

    @Override
    public String toString() {
        return "success=" + success + ", errorCode=" + errorCode + ", message=" + message + ", data=" + data;
    }
}
