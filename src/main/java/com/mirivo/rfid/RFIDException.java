/*
 * Wraps an RFID device error code in an IOException. The message is resolved once in the
 * constructor through a private lookup, and the raw code is kept for programmatic checks.
 */
package com.mirivo.rfid;


import java.io.IOException;

import app.strings2.StringTable;

/**
 * RFID device error.
 */
public class RFIDException extends IOException {
    private static final long serialVersionUID = 0;

    /**
     * Device error code
     */
    final public int errorCode;

    static {
        StringTable.register(RFIDException.class, 1670);
    }

    /**
     * Constructor.
     * @param errorCode device error code.
     */
    public RFIDException(int errorCode) {
        super(getErrorMessage(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Every code that has its own text is negative. They form a contiguous run from -10000 to
     * -10014, plus the two separate values -6 and -20.
     */
    private static String getErrorMessage(int errorCode) {
        switch (errorCode) {
        // Within the run, each step down in code is one step up in table index, so -10000 uses
        // 21489 and -10014 uses 21503.
        case -10000:
            return StringTable.decode(21489);
        case -10001:
            return StringTable.decode(21490);
        case -10002:
            return StringTable.decode(21491);
        case -10003:
            return StringTable.decode(21492);
        case -10004:
            return StringTable.decode(21493);
        case -10005:
            return StringTable.decode(21494);
        case -10006:
            return StringTable.decode(21495);
        case -10007:
            return StringTable.decode(21496);
        case -10008:
            return StringTable.decode(21497);
        case -10009:
            return StringTable.decode(21498);
        case -10010:
            return StringTable.decode(21499);
        case -10011:
            return StringTable.decode(21500);
        case -10012:
            return StringTable.decode(21501);
        case -10013:
            return StringTable.decode(21502);
        case -10014:
            return StringTable.decode(21503);
        // The two separate codes take the indexes just after the run: -6 uses 21504 and -20 uses
        // 21505.
        case -6:
            return StringTable.decode(21504);
        case -20:
            return StringTable.decode(21505);
        }
        // Everything else, including 0 and all positive codes, gets the fallback prefix with the
        // number appended, e.g. -7 gives that prefix followed by "-7".
        return StringTable.decode(21488) + errorCode;
    }

    /**
     * Get device error code.
     * @return device error code.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
