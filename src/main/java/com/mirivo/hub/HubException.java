/*
 * Wraps a HUB device error code in an IOException. The constructor picks the message once, through
 * a private lookup of table texts, and keeps the raw code in a public final field for callers that
 * branch on it.
 */
package com.mirivo.hub;


import java.io.IOException;

import app.strings2.StringTable;

/**
 * HUB exception.
 */
public class HubException extends IOException {
    private static final long serialVersionUID = 0;

    /**
     * Error code returned by HUB device.
     */
    final public int errorCode;

    static {
        StringTable.register(HubException.class, 918);
    }

    /**
     * Constructor.
     * @param errorCode error code.
     */
    public HubException(int errorCode) {
        super(getErrorMessage(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Get error message
     * @param errorCode error code
     * @return Message for given error code
     */
    private static String getErrorMessage(int errorCode) {
        // Only codes 2 to 5, 19 and 20 have their own text, and each maps to a distinct table
        // index, from 6 for code 2 down to 1 for code 20.
        switch (errorCode) {
        case 2: return StringTable.decode(6);
        case 3: return StringTable.decode(5);
        case 4: return StringTable.decode(4);
        case 5: return StringTable.decode(3);
        case 19: return StringTable.decode(2);
        case 20: return StringTable.decode(1);
        }

        // Every other code, including 0 and negatives, falls through to index 0 with the number
        // appended, e.g. code 7 gives that prefix followed by "7".
        return StringTable.decode(0) + errorCode;
    }

    /**
     * Get device error code.
     * @return Device error code.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
