/*
 * A linked chain of call frames, each giving its stack trace element and the frame that called it.
 */
package app.coroutines.internal;

public interface CallerFrame {
    CallerFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
