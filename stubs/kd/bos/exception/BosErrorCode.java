package kd.bos.exception;

/** 替身：错误码 */
public enum BosErrorCode {
    oAuthSecurity
}
