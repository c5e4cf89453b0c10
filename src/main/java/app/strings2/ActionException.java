/*
 * A catch-all ReportBase subtype with no added state; its class alone marks the codes it covers.
 */
package app.strings2;

/**
 * CrashReporter.ofType builds this for codes 0x18, 0x19, every unlisted code and malformed input.
 */
public class ActionException extends ReportBase {
    public ActionException(String message) {
        super(message);
    }
}
