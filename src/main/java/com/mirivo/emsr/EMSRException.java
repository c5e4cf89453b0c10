/*
 * Wraps a numeric error code from an EMSR device in an IOException. The message is a text-table
 * prefix followed by the decimal code, and the raw code stays available through a public final
 * field and a getter.
 */
package com.mirivo.emsr;


import java.io.IOException;

import app.strings2.StringTable;

/**
 * EMSR exception.
 */
public class EMSRException extends IOException {
    private static final long serialVersionUID = 0;

    /**
     * Error code returned by EMSR device.
     */
    final public int errorCode;

    static {
        StringTable.register(EMSRException.class, 875);
    }

    /**
     * Constructor.
     * @param errorCode error code.
     */
    public EMSRException(int errorCode) {
        // Uses string concatenation, so a negative code keeps its minus sign in the message, e.g.
        // -3 is appended as "-3".
        super(StringTable.decode(4603) + errorCode);
        this.errorCode = errorCode;
    }

    /**
     * Get device error code.
     * @return Device error code.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
