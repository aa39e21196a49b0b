package kd.bos.servicehelper.user;

import java.util.HashMap;
import java.util.Map;

/** 替身：用户服务，外部用户按phone存放 */
public class UserServiceHelper {
    private static final Map<String, Map<String, Object>> USERS = new HashMap<>();

    public static Map<String, String> updateBizPartnerUserInfo(Map<String, Object> params) {
        Object phone = params.get("phone");
        if (phone != null) {
            USERS.computeIfAbsent(phone.toString(), k -> new HashMap<>()).putAll(params);
        }
        return result(new HashMap<>(), phone != null, "缺少phone。", "phoneRequired");
    }

    public static Map<String, Object> getBizPartnerUserInfo(Map<String, Object> params) {
        Object phone = params.get("phone");
        Map<String, Object> user = USERS.get(String.valueOf(phone));
        return result(user == null ? new HashMap<>() : new HashMap<>(user), user != null,
                "外部用户不存在，phone：" + phone, "userNotExist");
    }

    private static <M extends Map<String, ? super String>> M result(M result, boolean success, String error,
            String errorCode) {
        result.put("success", String.valueOf(success));
        if (!success) {
            result.put("error", error);
            result.put("errorCode", errorCode);
        }
        return result;
    }
}
