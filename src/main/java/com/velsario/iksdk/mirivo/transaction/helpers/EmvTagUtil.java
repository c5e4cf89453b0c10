/*
 * Holds key index constants and two fixed lists of EMV tag numbers for online requests. The lists
 * are public, non-final arrays, so any caller can replace or change them.
 */
package com.velsario.iksdk.mirivo.transaction.helpers;

import app.strings2.StringTable;

public class EmvTagUtil {
    /**
     * Key indexes used for encryption
     */
    public static final int DUKPT_KEY_INDEX = 0;
    public static final int DATA_KEY_INDEX = 0;
    public static final int DATA_DES_KEY_INDEX = 0;

    static {
        StringTable.register(EmvTagUtil.class, 597);
    }

    // EMV tag numbers, written in decimal
    public static int ONLINE_REQUEST_TAGS_PLAIN_BASIC[] = new int[]{
            24407, 87, 156, 154, 40737, 24362, 40761, 40706, 40757
    };
    /**
     * This list contains every entry of the plain list above, plus many more tags.
     */
    public static int ONLINE_REQUEST_TAGS_BASIC[] = new int[]{
            40707, 40742, 130, 90, 24372, 40758, 40730, 149, 40706, 24362, 154, 156,
            40759, 40720, 87, 86, 24368, 155, 40743, 40761, 24360, 40780, 24352, 193, 194, 40710, 40737, 40732,
            40711, 40713, 40755, 40756, 40717, 40718, 40719, 40722, 24407, 80, 195, 40757
    };
}
