package kd.bos.permission.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/** 替身：权限缓存，存于本进程 */
public class CacheMrg {
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();
    /** 是否已启用老数据admin，clearAllCache不清它 */
    private static volatile Boolean hasEnableOldAdmin;

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, Supplier<T> loader) {
        return (T) CACHE.computeIfAbsent(key, k -> loader.get());
    }

    public static void clearAllCache() {
        CACHE.clear();
    }

    public static void clearHasEnableOldAdmin() {
        hasEnableOldAdmin = null;
    }
}
