/*
 * Exposes a web API call that clears the permission caches, but only for a caller who is an admin
 * user or a super user according to PermissionServiceHelper. It reads the current user and tenant
 * identifiers from the request context and logs them. It checks the caller's role, clears all
 * permission caches through CacheMrg, and then clears the cached old-admin flag. On success it
 * returns a small result map. Any exception, including a role refusal, is logged as a warning and
 * turned into an ApiResult.ex response.
 */
package kd.bos.permission.web.api;

import java.util.HashMap;
import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.context.RequestContext;
import kd.bos.entity.api.ApiResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.permission.cache.CacheMrg;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * 自定义API
 */
public class ClearAllPermCacheApi implements IBillWebApiPlugin {
    private static final Log logger = LogFactory.getLog(ClearAllPermCacheApi.class);

    @Override
    public ApiResult doCustomService(Map<String, Object> params) {
        // Capacity 2 fits the two keys, "isSuccess" and "msg", that are put on success.
        Map<String, String> result = new HashMap<>(2);
        try {
            RequestContext requestContext = RequestContext.get();
            long currUserId = requestContext.getCurrUserId();
            String accountId = requestContext.getAccountId();
            String tenantId = requestContext.getTenantId();
            String tenantCode = requestContext.getTenantCode();

            logger.debug("ClearAllPermCacheApi.doCustomService begin, acc:{}, uu:{}, ten:{}, tenc:{} ",
                    accountId, currUserId, tenantId, tenantCode);

            // 如果是admin超级管理员和系统商管理员，允许清理
            boolean isAdminUser = PermissionServiceHelper.isAdminUser(currUserId);
            boolean superUser = PermissionServiceHelper.isSuperUser(currUserId);

            // Either role is enough. A refusal is thrown as a plain Exception so that the shared
            // catch block reports it like any other failure.
            if (!isAdminUser && !superUser) {
                throw new Exception("currUserId：" + currUserId + ", is not admin or superUser.");
            }
            logger.debug("ClearAllPermCacheApi.doCustomService ready to clean.");
            CacheMrg.clearAllCache();
            logger.debug("ClearAllPermCacheApi.doCustomService clearAllCache.");
            //清除是否已启用老数据admin的缓存
            CacheMrg.clearHasEnableOldAdmin();
            // The old-admin flag is cleared only after clearAllCache has returned. If
            // clearAllCache throws, the flag is left as it was.
            logger.debug("ClearAllPermCacheApi.doCustomService clearHasEnableOldAdmin.");
            // The success flag is stored as the string "true", and msg is empty on success.
            result.put("isSuccess", Boolean.TRUE.toString());
            result.put("msg","");
            logger.debug("ClearAllPermCacheApi.doCustomService success.");

            return ApiResult.success(result);
        } catch (Exception exp) {
            logger.warn("ClearAllPermCacheApi.doCustomService error.", exp);
            return ApiResult.ex(exp);
        }
    }
}
