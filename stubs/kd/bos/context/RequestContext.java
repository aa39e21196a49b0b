package kd.bos.context;

/** 替身：请求上下文，每个线程一个 */
public class RequestContext {
    private static final ThreadLocal<RequestContext> CURRENT = new ThreadLocal<>();
    private final long currUserId;
    private final String accountId;
    private final String tenantId;
    private final String tenantCode;

    public RequestContext(long currUserId, String accountId, String tenantId, String tenantCode) {
        this.currUserId = currUserId;
        this.accountId = accountId;
        this.tenantId = tenantId;
        this.tenantCode = tenantCode;
    }

    public static RequestContext get() {
        return CURRENT.get();
    }

    public static void set(RequestContext context) {
        CURRENT.set(context);
    }

    public long getCurrUserId() {
        return currUserId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantCode() {
        return tenantCode;
    }
}
