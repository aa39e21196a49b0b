/*
 * Passes the request parameters to UserServiceHelper to update an external (business partner)
 * user. It then maps the helper's string map to a success or failure API result.
 */
package kd.bos.permission.web.api;

import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.entity.api.ApiResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.user.UserServiceHelper;

/**
 * 更新外部用户信息
 */
public class UpdateBizPartnerUserInfoWebApiPlugin implements IBillWebApiPlugin {

    private static final Log logger = LogFactory.getLog(UpdateBizPartnerUserInfoWebApiPlugin.class);

    @Override
    public ApiResult doCustomService(Map<String, Object> params) {

        try {
            Map<String, String> result = UserServiceHelper.updateBizPartnerUserInfo(params);
            String isSuccess = result.get("success");
            // Only the exact string "false" counts as failure. A missing or different value
            // returns the whole map as success.
            if("false".equals(isSuccess)){
                return ApiResult.fail(result.get("error"), result.get("errorCode"));
            }
            return ApiResult.success(result);
        } catch (Exception exp) {
            logger.error(exp);
            return ApiResult.ex(exp);
        }
    }
}
