package kd.bos.logging;

import org.slf4j.LoggerFactory;

/** 替身：日志工厂 */
public class LogFactory {
    public static Log getLog(Class<?> clazz) {
        return new Log(LoggerFactory.getLogger(clazz));
    }
}
