package kd.bos.exception;

/** 替身：业务异常 */
public class KDBizException extends RuntimeException {
    public KDBizException(BosErrorCode errorCode, String message) {
        super(message);
    }
}
