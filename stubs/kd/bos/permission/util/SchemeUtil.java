package kd.bos.permission.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 替身：加密方案工具，公钥与数据库无从获得，只记状态 */
public class SchemeUtil {
    private static final Map<String, String> CURRENT_SCHEMES = new ConcurrentHashMap<>();
    private static volatile boolean publicKeyStale;

    public static void resetPublicKeyCache() {
        publicKeyStale = true;
    }

    public static void resetPublicKeyIntoDb() {
        publicKeyStale = false;
    }

    public static void updateSchemeCache(String schemeId, String type) {
        CURRENT_SCHEMES.put(type, schemeId);
    }
}
