/*
 * Defines an OpenAPI controller under "bos/perm" with the path "/permissionScheme". It has one
 * POST endpoint that refreshes the cached licence encryption scheme. The endpoint resets the
 * in-memory public key cache, writes the public key back to the database, and then updates the
 * scheme cache for the given id under the "LICENCE-SIGNATURE" type. The result is true on success.
 * Any exception is logged and returned as a failure with code "-1".
 */
package kd.bos.permission.web.api.second;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiMapping;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.custom.annotation.ApiResponseBody;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.bos.permission.util.SchemeUtil;

/**
 * Description：方案接口
 */
@ApiController(value = "bos/perm",desc="加密方案接口类::PermissionSchemeController_1::bos-permission-webapi")
@ApiMapping("/permissionScheme")
public class PermissionSchemeController {

    private static final Log LOG = LogFactory.getLog(PermissionSchemeController.class);

    @ApiPostMapping(value = "/resetLicenceSchemeCache",desc = "重置许可加密方案缓存::PermissionSchemeController_2::bos-permission-webapi")
    public CustomApiResult<@ApiResponseBody("重置许可加密方案缓存::PermissionSchemeController_3::bos-permission-webapi") Boolean> resetLicenceSchemeCache(@ApiParam("加密方案id::PermissionSchemeController_4::bos-permission-webapi")Long schemeId){
        try {
            // 重置公钥缓存，再设置一次
            SchemeUtil.resetPublicKeyCache();
            // The cache is reset first, and the key is then stored again. The scheme cache is
            // updated last.
            SchemeUtil.resetPublicKeyIntoDb();
            // String.valueOf on a null Long gives the text "null", so a missing schemeId is passed
            // on as that string.
            SchemeUtil.updateSchemeCache(String.valueOf(schemeId),"LICENCE-SIGNATURE");
            return CustomApiResult.success(Boolean.TRUE);
        }catch (Exception ex){
            LOG.warn("{}, Failed.", "PermissionSchemeController.resetSchemeCache", ex);
            // The failure body carries code "-1" with the exception's message. The stack trace
            // goes only to the log.
            return CustomApiResult.fail("-1",ex.getMessage());
        }
    }


}
