/*
 * A ReportBase subtype with no added state, so only its class tells this code apart.
 */
package app.strings2;

/**
 * CrashReporter.ofType builds this for code 0x1b.
 */
public class AccessException extends ReportBase {
    public AccessException(String message) {
        super(message);
    }
}
