package com.velsario.iksdk.core.log;

/**
 * Logger with different levels of logging
 */
public interface Logger {
    void debug(String msg);
    /**
     * The overloads let callers log a message, a throwable, or both.
     */
    void error(Throwable t);
    void error(String msg, Throwable t);
    void error(String msg);
    void info(String msg);
    void verbose(String msg);
    void warn(String msg);
}
