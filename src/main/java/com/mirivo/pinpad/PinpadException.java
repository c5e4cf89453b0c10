/*
 * Represents an error code reported by a PINPAD device as an IOException. The constructor turns
 * the code into a message once, through a private lookup, and stores the raw code in a final
 * field. Callers can branch on getErrorCode while logs show the text. Message and code therefore
 * always stay paired for the life of the exception.
 */
package com.mirivo.pinpad;


import java.io.IOException;

import app.strings2.StringTable;

/**
 * PINPAD device error.
 */
public class PinpadException extends IOException {
    private static final long serialVersionUID = 0;

    /**
     * Device error code
     */
    final public int errorCode;

    static {
        StringTable.register(PinpadException.class, 1250);
    }

    /**
     * Constructor.
     * @param errorCode device error code.
     */
    public PinpadException(int errorCode) {
        // The message is resolved before the field is assigned, because super must be the first
        // statement; getErrorMessage is static so it can run at that point.
        super(getErrorMessage(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Get PINPAD error message.
     * @param errorCode error code.
     * @return Error message for given error code
     */
    private static String getErrorMessage(int errorCode) {
        // Covers every code from 0 to 50. Table indexes fall as codes rise, from 60651 for code 0
        // to 60606 for code 50. Indexes 60604 and 60605 are kept for the shared and fallback
        // texts, so the sequence is not a simple offset of the code.
        switch (errorCode) {
        case 50:
            return StringTable.decode(60606);
        case 49:
            return StringTable.decode(60607);
        case 48:
            return StringTable.decode(60608);
        case 47:
            return StringTable.decode(60609);
        case 46:
            return StringTable.decode(60610);
        case 45:
            return StringTable.decode(60611);
        case 44:
            return StringTable.decode(60612);
        case 43:
            return StringTable.decode(60613);
        case 42:
            return StringTable.decode(60614);
        case 41:
            return StringTable.decode(60615);
        case 40:
            return StringTable.decode(60616);
        case 39:
            return StringTable.decode(60617);
        case 38:
            return StringTable.decode(60618);
        case 37:
            return StringTable.decode(60619);
        case 36:
            return StringTable.decode(60620);
        case 35:
            return StringTable.decode(60621);
        case 34:
            return StringTable.decode(60622);
        case 33:
            return StringTable.decode(60623);
        case 32:
            return StringTable.decode(60624);
        case 31:
            return StringTable.decode(60625);
        // Java fall-through sends codes 30, 29, 28, 17 and 13 to the single return below. To give
        // one of them its own text, move it out of this group.
        case 30:
        case 29:
        case 28:
        case 17:
        case 13:
            // These codes share one generic message
            return StringTable.decode(60604);
        case 27:
            return StringTable.decode(60626);
        case 26:
            return StringTable.decode(60627);
        case 25:
            return StringTable.decode(60628);
        case 24:
            return StringTable.decode(60629);
        case 23:
            return StringTable.decode(60630);
        case 22:
            return StringTable.decode(60631);
        case 21:
            return StringTable.decode(60632);
        case 20:
            return StringTable.decode(60633);
        case 19:
            return StringTable.decode(60634);
        case 18:
            return StringTable.decode(60635);
        case 16:
            return StringTable.decode(60636);
        case 15:
            return StringTable.decode(60637);
        case 14:
            return StringTable.decode(60638);
        case 12:
            return StringTable.decode(60639);
        case 11:
            return StringTable.decode(60640);
        case 10:
            return StringTable.decode(60641);
        case 9:
            return StringTable.decode(60642);
        case 8:
            return StringTable.decode(60643);
        case 7:
            return StringTable.decode(60644);
        case 6:
            return StringTable.decode(60645);
        case 5:
            return StringTable.decode(60646);
        case 4:
            return StringTable.decode(60647);
        case 3:
            return StringTable.decode(60648);
        case 2:
            return StringTable.decode(60649);
        case 1:
            return StringTable.decode(60650);
        case 0:
            return StringTable.decode(60651);
        }

        // Codes above 50 or below 0 get the fallback prefix followed by the number, e.g. 51 gives
        // that prefix and "51".
        return StringTable.decode(60605) + errorCode;
    }

    /**
     * Get device error code.
     * @return device error code.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
