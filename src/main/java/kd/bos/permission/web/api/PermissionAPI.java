/*
 * Offers a cache-clearing method for callers of the class itself, not a web API plugin entry
 * point. It clears every permission cache and then the old-admin flag, but only for admin or super
 * users. Its clearing goes through PermissionServiceHelper.clearAllCache, not
 * CacheMrg.clearAllCache. Failures are thrown to the caller as KDBizException instead of being
 * returned as a result.
 */
package kd.bos.permission.web.api;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.permission.cache.CacheMrg;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * 自定义API
 */
public class PermissionAPI {
    private static final Log logger = LogFactory.getLog(PermissionAPI.class);
    /**
     * 清除所有权限相关的缓存
     */
    public void clearAllCache() {
        try {
            logger.debug("PermissionAPI.clearAllCache begin.");
            long currUserId = RequestContext.get().getCurrUserId();
            // 如果是admin超级管理员和系统商管理员，允许清理
            boolean isAdminUser = PermissionServiceHelper.isAdminUser(currUserId);
            boolean superUser = PermissionServiceHelper.isSuperUser(currUserId);
            // A refused user is thrown as a plain Exception so that it goes through the same catch
            // block as failures during clearing.
            if (!isAdminUser && !superUser) {
                throw new Exception("currUserId：" + currUserId + ", is not admin or superUser.");
            }
            logger.debug("PermissionAPI.clearAllCache ready to clean.");
            PermissionServiceHelper.clearAllCache();
            // This runs only after the full clear has returned, so a failed clear leaves the flag
            // cached.
            CacheMrg.clearHasEnableOldAdmin();
            logger.debug("PermissionAPI.clearAllCache success.");
        } catch (Exception exp) {
            logger.warn("PermissionAPI.clearAllCache error.", exp);
            // Every exception, including one raised while clearing, is reported as the same
            // access-denied message. The real cause appears only in the warning log above.
            throw new KDBizException(BosErrorCode.oAuthSecurity,
                    ResManager.loadKDString("该用户没有访问权限。", "PermissionAPI_0", "bos-permission-webapi", new Object[0]));
        }
    }
}
