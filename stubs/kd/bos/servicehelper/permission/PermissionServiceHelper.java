package kd.bos.servicehelper.permission;

import java.util.Arrays;

import kd.bos.permission.cache.CacheMrg;

/** 替身：权限服务，管理员取自系统属性 */
public class PermissionServiceHelper {
    public static boolean isAdminUser(long userId) {
        return isListed("permission.adminUsers", userId);
    }

    public static boolean isSuperUser(long userId) {
        return isListed("permission.superUsers", userId);
    }

    public static void clearAllCache() {
        CacheMrg.clearAllCache();
    }

    private static boolean isListed(String setting, long userId) {
        return CacheMrg.get(setting + ":" + userId, () -> Arrays.asList(
                System.getProperty(setting, "").split("\\s*,\\s*")).contains(String.valueOf(userId)));
    }
}
