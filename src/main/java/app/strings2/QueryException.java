/*
 * A ReportBase subtype with no added state, so only its class tells this code apart.
 */
package app.strings2;

/**
 * CrashReporter.ofType builds this for code 0x1c.
 */
public class QueryException extends ReportBase {
    public QueryException(String message) {
        super(message);
    }
}
