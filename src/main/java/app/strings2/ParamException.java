/*
 * A ReportBase subtype with no added state, so only its class tells this code apart.
 */
package app.strings2;

/**
 * CrashReporter.ofType builds this for code 0x05.
 */
public class ParamException extends ReportBase {
    public ParamException(String message) {
        super(message);
    }
}
