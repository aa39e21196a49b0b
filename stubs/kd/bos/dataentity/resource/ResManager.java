package kd.bos.dataentity.resource;

/** 替身：多语言资源，只有原文 */
public class ResManager {
    public static String loadKDString(String text, String key, String project, Object... args) {
        return text;
    }
}
