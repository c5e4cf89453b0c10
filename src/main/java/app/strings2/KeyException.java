/*
 * A ReportBase subtype with no added state, so only its class tells this code apart.
 */
package app.strings2;

/**
 * CrashReporter.ofType builds this for code 0x01.
 */
public class KeyException extends ReportBase {
    public KeyException(String message) {
        super(message);
    }
}
