/*
 * Holds a zero attestation timeout; the static block calls StringTable.a with this class when the
 * class is loaded.
 */
package com.velsario.iksdk.android.top.common;

import app.strings2.StringTable;

/**
 * Constants used for device attestation
 */
public class AttestationConstants {

    public static final int ATTESTATION_TIMEOUT = 0;

    static {
        StringTable.a(AttestationConstants.class, 1519);
    }
}
