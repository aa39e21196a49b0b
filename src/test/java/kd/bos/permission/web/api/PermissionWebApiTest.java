/*
 * Tests the permission web APIs against in-process stubs, where admin and super-user checks read
 * comma-separated user ids from system properties and cache each answer. Both cache tests
 * therefore set the property, read it once to cache true, empty the property, and then expect the
 * clear-cache call to drop that cached true. The caller is taken from a thread-local request
 * context that login replaces. Stub state such as the cache and the stored users is static, so it
 * carries over between test methods in one JVM.
 */
package kd.bos.permission.web.api;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.entity.api.ApiResult;
import kd.bos.exception.KDBizException;
import kd.bos.permission.web.api.second.PermissionSchemeController;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class PermissionWebApiTest {
    /**
     * Makes userId the caller the APIs see on this thread; the other three context values are
     * fixed strings.
     */
    private static void login(long userId) {
        RequestContext.set(new RequestContext(userId, "a", "t", "c"));
    }

    /**
     * Reads keys and values in turn, so ("phone", "1") gives {phone=1}; an odd count throws
     * ArrayIndexOutOfBoundsException when it reads the value after the last key.
     */
    private static Map<String, Object> params(String... pairs) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    @Test
    public void clearAllPermCacheApi() {
        System.setProperty("permission.adminUsers", "1");
        assertTrue(PermissionServiceHelper.isAdminUser(1));
        // The cached true for user 1 outlives this, so the call below still passes the admin
        // check.
        System.setProperty("permission.adminUsers", "");
        login(1);
        ApiResult result = new ClearAllPermCacheApi().doCustomService(params());
        assertEquals("true", ((Map<?, ?>) result.data).get("isSuccess"));
        // Reads false only if the call above cleared the permission cache, which forces a reload
        // from the now empty property.
        assertFalse(PermissionServiceHelper.isAdminUser(1));
        login(7);
        // User 7 was never listed, so the call is expected to report failure instead of clearing.
        assertFalse(new ClearAllPermCacheApi().doCustomService(params()).success);
    }

    @Test
    public void permissionApiClearAllCache() {
        System.setProperty("permission.superUsers", "2");
        assertTrue(PermissionServiceHelper.isSuperUser(2));
        // Same cache sequence as the admin test.
        System.setProperty("permission.superUsers", "");
        login(2);
        new PermissionAPI().clearAllCache();
        assertFalse(PermissionServiceHelper.isSuperUser(2));
        login(8);
        // Here a rejected caller is expected to get a thrown KDBizException instead of a failed
        // result.
        assertThrows(KDBizException.class, () -> new PermissionAPI().clearAllCache());
    }

    @Test
    public void bizPartnerUserInfo() {
        new UpdateBizPartnerUserInfoWebApiPlugin().doCustomService(params("phone", "1", "name", "Ann"));
        ApiResult read = new GetBizPartnerUserInfoWebApiPlugin().doCustomService(params("phone", "1"));
        assertEquals("Ann", ((Map<?, ?>) read.data).get("name"));
        // Phone 404 was never stored, so the lookup is expected to fail with a message that names
        // the phone.
        read = new GetBizPartnerUserInfoWebApiPlugin().doCustomService(params("phone", "404"));
        assertEquals("userNotExist", read.errorCode);
        assertTrue(read.message.contains("404"));
        assertEquals("phoneRequired", new UpdateBizPartnerUserInfoWebApiPlugin().doCustomService(params()).errorCode);
    }

    @Test
    public void resetLicenceSchemeCache() {
        assertEquals(true, new PermissionSchemeController().resetLicenceSchemeCache(1L).data);
    }
}
