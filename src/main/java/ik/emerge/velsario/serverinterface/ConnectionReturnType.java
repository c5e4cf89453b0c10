/*
 * Holds the outcome of a server call: a success flag, a response code, an error description, a
 * user-facing message and the parsed JSON reply. The response-code constants are resolved through
 * StringTable when the class loads.
 */
package ik.emerge.velsario.serverinterface;

import org.json.JSONObject;

import app.strings2.StringTable;

public class ConnectionReturnType {

    public boolean success;
    public String  response_code;
    public String  error_desc;
    public String  display_message;
    /**
     * Stays null in the no-argument constructor.
     */
    public JSONObject json_reply;

    public static final String RESPONSE_CODE_SUCCESS = null;
    public static final String RESPONSE_CODE_TIMEOUT = null;
    public static final String REPONSE_CODE_URGENT_UPDATE = null;
    public static final String RESPONSE_CODE_PARSE_ERROR = null;
    public static final String RESPONSE_CODE_SESSION_TIMEOUT = null;
    public static final String RESPONSE_CODE_UPDATE_PENDING = null;

    // The constants above are filled in at class load time.
    static {
        StringTable.load(ConnectionReturnType.class, 851);
    }

    public ConnectionReturnType() {
        // A new instance starts as a failure until a caller sets the fields.
        success = false;
        // One lookup feeds all three text fields, so they start out with the same string.
        String s = StringTable.get(39916);
        response_code = s;
        error_desc = s;
        display_message = s;
        json_reply = null;
    }

    public ConnectionReturnType(boolean success, String error_code, String error_desc, String display_message ,JSONObject json_reply) {
        this.success = success;
        // The error_code argument is stored as response_code.
        this.response_code = error_code;
        this.error_desc = error_desc;
        this.display_message = display_message;
        this.json_reply = json_reply;
    }

    @Override
    public String toString() {
        // Mixes StringTable labels with the field values. A null json_reply shows up as "null"
        // through string concatenation.
        return StringTable.get(39917)+this.success+StringTable.get(39918)+this.response_code+StringTable.get(39919)+this.error_desc+StringTable.get(39920)+this.json_reply;
    }
}
