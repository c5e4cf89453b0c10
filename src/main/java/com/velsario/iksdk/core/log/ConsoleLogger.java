/*
 * Logger implementation that prints to the JVM console with a one-letter level prefix.
 */
package com.velsario.iksdk.core.log;

/**
 * Logger that writes to the console: errors and warnings to standard error, the rest to standard
 * output, each line prefixed with its level. The SDK falls back to it when no logger is supplied.
 */
public class ConsoleLogger implements Logger {
    @Override
    public void debug(String msg) {
        System.out.println("D: " + msg);
    }

    @Override
    public void error(Throwable t) {
        // String concatenation uses the throwable's toString, its class and message, before the
        // stack trace follows on standard error.
        System.err.println("E: " + t);
        t.printStackTrace();
    }

    @Override
    public void error(String msg, Throwable t) {
        // Prints the caller's message, then the throwable's trace, which carries the throwable's
        // own message.
        System.err.println("E: " + msg);
        t.printStackTrace();
    }

    @Override
    public void error(String msg) {
        System.err.println("E: " + msg);
    }

    @Override
    public void info(String msg) {
        System.out.println("I: " + msg);
    }

    @Override
    public void verbose(String msg) {
        System.out.println("V: " + msg);
    }

    @Override
    public void warn(String msg) {
        // Warnings go to standard error, next to the errors rather than the other messages.
        System.err.println("W: " + msg);
    }
}
