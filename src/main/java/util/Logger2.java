/*
 * Logging contract: a debug-enabled check plus a message with variable arguments.
 */
package util;

public interface Logger2 {
    boolean isDebugEnabled();

    void log(String msg, Object... args);
}
