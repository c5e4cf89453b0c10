/*
 * A ReportBase subtype with no added state, so only its class tells this code apart.
 */
package app.strings2;

/**
 * CrashReporter.ofType builds this for code 0x07.
 */
public class AuthException2 extends ReportBase {
    public AuthException2(String message) {
        super(message);
    }
}
