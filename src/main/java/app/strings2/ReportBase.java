/*
 * An unchecked RuntimeException that carries only a message; its subclasses add nothing, so the
 * class alone tells report codes apart.
 */
package app.strings2;

/**
 * The typed exception CrashReporter hands to the default uncaught-exception handler; one subclass
 * per report code.
 */
public class ReportBase extends RuntimeException {
    public ReportBase(String message) {
        super(message);
    }
}
