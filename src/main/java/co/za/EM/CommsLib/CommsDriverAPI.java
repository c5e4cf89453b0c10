/*
 * Declares public int codes, each a compile-time constant equal to 0, so callers compile the value
 * 0 in directly and reading them never initializes this class.
 */
package co.za.EM.CommsLib;

import app.strings2.StringTable;

public class CommsDriverAPI {

    public static final int SUCCESS = 0;

    public static final int ERR_TIMEOUT = 0;
    public static final int ERR_NO_SESSION = 0;
    public static final int ERR_TX_QUEUE_FULL = 0;

    public static final int ERR_INVALID_PACKET = 0;

    public static final int TYPE_PACKET_RESP = 0;
    public static final int TYPE_ADAPTER_STATUS = 0;
    public static final int TYPE_BATT_INFO = 0;
    public static final int TYPE_DEBUG = 0;

    public static final int STATUS_CONNECTION_TIMEOUT = 0;
    public static final int STATUS_SESSION_OPEN = 0;
    public static final int STATUS_SESSION_CLOSED = 0;
    public static final int STATUS_CONNECTION_LOST = 0;
    public static final int STATUS_ADAPTER_NOT_PRESENT = 0;
    public static final int STATUS_SESSION_OPEN_TIMEOUT = 0;

    static {
        // Runs only when something other than reading these constants initializes the class.
        StringTable.initClass(CommsDriverAPI.class, 986);
    }
}
