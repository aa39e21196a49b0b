/*
 * Passes the raw request parameters unchanged to UserServiceHelper to fetch an external (business
 * partner) user's info. It then turns the returned map into a success or failure API result.
 */
package kd.bos.permission.web.api;

import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.entity.api.ApiResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.user.UserServiceHelper;

/**
 * 获取外部用户信息
 */
public class GetBizPartnerUserInfoWebApiPlugin implements IBillWebApiPlugin {
    private static final Log logger = LogFactory.getLog(GetBizPartnerUserInfoWebApiPlugin.class);

    @Override
    public ApiResult doCustomService(Map<String, Object> params) {
        try {
            Map<String, Object> bizPartnerUserInfo = UserServiceHelper.getBizPartnerUserInfo(params);
            String isSuccess = (String) bizPartnerUserInfo.get("success");
            // Failure is returned only when "success" holds the exact string "false". A missing
            // key or any other value returns the whole map as success.
            if("false".equals(isSuccess)){
                return ApiResult.fail((String) bizPartnerUserInfo.get("error"), (String) bizPartnerUserInfo.get("errorCode"));
            }
            return ApiResult.success(bizPartnerUserInfo);
        } catch (Exception exp) {
            // Errors are logged here, and the exception is also returned to the caller through
            // ApiResult.ex.
            logger.error(exp);
            return ApiResult.ex(exp);
        }
    }
}
