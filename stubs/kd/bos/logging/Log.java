package kd.bos.logging;

import org.slf4j.Logger;

/** 替身：日志，交给slf4j */
public class Log {
    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void debug(String format, Object... args) {
        logger.debug(format, args);
    }

    public void warn(String format, Object... args) {
        logger.warn(format, args);
    }

    public void error(Throwable t) {
        logger.error(t.toString(), t);
    }
}
