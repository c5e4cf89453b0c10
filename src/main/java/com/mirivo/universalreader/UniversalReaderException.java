/*
 * Describes a universal reader device failure as an IOException. The int constructor maps a device
 * code to a message through a private lookup. The no-argument and String constructors carry no
 * device code and set errorCode to 0. The class is final, so no subclass can change this mapping.
 */
package com.mirivo.universalreader;


import java.io.IOException;

import app.strings2.StringTable;

/**
 * UNIVERSAL READER device exception.
 */
public final class UniversalReaderException extends IOException {
    private static final long serialVersionUID = 0;

    /**
     * Device error code
     */
    final public int errorCode;

    static {
        StringTable.register(UniversalReaderException.class, 353);
    }

    /**
     * Constructor.
     * @param errorCode device error code.
     */
    public UniversalReaderException(int errorCode) {
        // The message is looked up before the final field is assigned, because super must come
        // first. That is why the lookup is a static method.
        super(getErrorMessage(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Codes -14 to 6 and 16 to 19 have their own texts. Codes 7 to 15 are not listed and reach the
     * fallback.
     */
    private static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            // From code 6 down to -14, the table index rises by one per step, so 6 uses 52844, 0
            // uses 52850 and -14 uses 52864.
            case 6:
                return StringTable.decode(52844);
            case 5:
                return StringTable.decode(52845);
            case 4:
                return StringTable.decode(52846);
            case 3:
                return StringTable.decode(52847);
            case 2:
                return StringTable.decode(52848);
            case 1:
                return StringTable.decode(52849);
            case 0:
                return StringTable.decode(52850);
            case -1:
                return StringTable.decode(52851);
            case -2:
                return StringTable.decode(52852);
            case -3:
                return StringTable.decode(52853);
            case -4:
                return StringTable.decode(52854);
            case -5:
                return StringTable.decode(52855);
            case -6:
                return StringTable.decode(52856);
            case -7:
                return StringTable.decode(52857);
            case -8:
                return StringTable.decode(52858);
            case -9:
                return StringTable.decode(52859);
            case -10:
                return StringTable.decode(52860);
            case -11:
                return StringTable.decode(52861);
            case -12:
                return StringTable.decode(52862);
            case -13:
                return StringTable.decode(52863);
            case -14:
                return StringTable.decode(52864);
            // Codes 16 to 19 continue the table downward from the index below the one used by code
            // 6: 16 uses 52843 and 19 uses 52840.
            case 16:
                return StringTable.decode(52843);
            case 17:
                return StringTable.decode(52842);
            case 18:
                return StringTable.decode(52841);
            case 19:
                return StringTable.decode(52840);
        }
        // Unlisted codes get the fallback prefix plus the number, e.g. 10 gives that prefix
        // followed by "10".
        return StringTable.decode(52839) + errorCode;
    }

    /**
     * Constructor.
     */
    public UniversalReaderException() {
        super();
        // Code 0 is also a listed device code, so getErrorCode cannot tell an exception built here
        // from new UniversalReaderException(0); only the message differs.
        errorCode = 0;
    }

    /**
     * Constructor.
     * @param message Additional info
     */
    public UniversalReaderException(String message) {
        // The given text is used as-is, with no table lookup, and the code is again 0.
        super(message);
        errorCode = 0;
    }

    /**
     * Get device error code.
     * @return device error code.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
