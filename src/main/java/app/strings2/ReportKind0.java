/*
 * A ReportBase subtype with no added state, so only its class tells this code apart.
 */
package app.strings2;

/**
 * CrashReporter.ofType builds this for code 0x00.
 */
public class ReportKind0 extends ReportBase {
    public ReportKind0(String message) {
        super(message);
    }
}
