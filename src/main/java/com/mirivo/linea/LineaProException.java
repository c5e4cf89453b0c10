/*
 * Turns a Linea Pro device error code into an IOException with a readable message. The public
 * static messageFor lookup is shared by the constructor and toString, so the stored message and
 * the string form always give the same text for a code. The raw code is kept in a final field and
 * can never change after construction.
 */
package com.mirivo.linea;


import java.io.IOException;

import app.strings2.StringTable;

/**
 * Linea Pro device error.
 */
public class LineaProException extends IOException {
    private static final long serialVersionUID = 0;

    /**
     * Device error code
     */
    final public int errorCode;

    static {
        StringTable.register(LineaProException.class, 768);
    }

    /**
     * Constructor.
     * @param errorCode device error code.
     */
    public LineaProException(int errorCode) {
        super(messageFor(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Get error message
     *
     * @param errorCode device error code
     * @return Message for given error code
     */
    public static String messageFor(int errorCode) {
        // Codes 0 through 19 each have their own entry, and the table index counts down as the
        // code rises: code 0 uses 15859 and code 19 uses 15840.
        switch (errorCode) {
        case 0: return StringTable.decode(15859);
        case 1: return StringTable.decode(15858);
        case 2: return StringTable.decode(15857);
        case 3: return StringTable.decode(15856);
        case 4: return StringTable.decode(15855);
        case 5: return StringTable.decode(15854);
        case 6: return StringTable.decode(15853);
        case 7: return StringTable.decode(15852);
        case 8: return StringTable.decode(15851);
        case 9: return StringTable.decode(15850);
        case 10:return StringTable.decode(15849);
        case 11:return StringTable.decode(15848);
        case 12:return StringTable.decode(15847);
        case 13:return StringTable.decode(15846);
        case 14:return StringTable.decode(15845);
        case 15:return StringTable.decode(15844);
        case 16:return StringTable.decode(15843);
        case 17:return StringTable.decode(15842);
        case 18:return StringTable.decode(15841);
        case 19:return StringTable.decode(15840);
        }

        // Codes outside 0 to 19 get the generic prefix plus the number, so code 20 or -1 still
        // yields a message instead of failing.
        return StringTable.decode(15839) + errorCode;
    }

    /**
     * Get device error code.
     * @return device error code.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The default Throwable.toString prefixes the class name; this override returns only the
        // mapped text for the code.
        return messageFor(errorCode);
    }
}
