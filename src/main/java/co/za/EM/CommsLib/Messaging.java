/*
 * Declares package-private int codes, all compile-time constants equal to 0, and a false debug
 * flag. Callers compile these values in, so reading them does not initialize the class or run its
 * static block.
 */
package co.za.EM.CommsLib;

import app.strings2.StringTable;

class Messaging {

    public static final int MSG_RX_PACKET_PASS = 0;
    public static final int MSG_RX_PACKET_TIMEOUT = 0;
    public static final int MSG_WHAT_ERROR = 0;
    public static final int MSG_WHAT_TOAST = 0;
    public static final int MSG_WHAT_RXMSG = 0;
    public static final int MSG_WHAT_STATUS = 0;
    public static final int MSG_WHAT_TERMINATE = 0;
    public static final int MSG_WHAT_DEBUG = 0;
    public static final int MSG_WHAT_BATT_INFO = 0;


    public static final int MSG_STATUS_CONNECTION_TIMEOUT = 0;
    public static final int MSG_STATUS_SESSION_OPEN = 0;
    public static final int MSG_STATUS_SESSION_CLOSED = 0;
    public static final int MSG_STATUS_CONNECTION_LOST = 0;
    public static final int MSG_STATUS_HANDSHAKE_TIMEOUT = 0;

    public static final int MSG_ERR_TX_FAIL = 0;
    public static final int MSG_ERR_INIT_FAIL = 0;
    public static final int MSG_ERR_ADAPTER_NOT_PRESENT = 0;
    public static final int MSG_ERR_PROCESS_RX_DATA = 0;

    /**
     * A constant false, so any code guarded only by it never runs.
     */
    public static final boolean MSG_DEBUG_OUTPUT = false;

    static {
        StringTable.initClass(Messaging.class, 505);
    }
}
