package ik.emerge.velsario.payments.card.taponphone.viewmodels;

import app.strings2.StringTable;

/**
 * Holds the string provided by {@link TapOnPhoneStringFactory}.
 */
public final class TapOnPhoneStrings {
    /**
     * Fetches the key through s_2.a on every call; nothing is cached here.
     */
    public static String getTapOnPhoneKey() {
        return StringTable.a(78333);
    }
}
