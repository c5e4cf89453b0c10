/*
 * Lists the attestation results and converts each one to and from the bytes of its constant name.
 */
package com.velsario.iksdk.android.top.common.attestation.models;

import java.nio.charset.Charset;

public enum AttestationOutcome {
    PASSED,
    SOFT_LOCK,
    HARD_LOCK,
    APP_TOO_OLD;

    public static AttestationOutcome fromByteArray(byte[] bytes) {
        // Decoding uses the platform default charset, as toByteArray does. Bytes that do not spell
        // an exact constant name make valueOf throw IllegalArgumentException.
        return AttestationOutcome.valueOf(new String(bytes, Charset.defaultCharset()));
    }

    public byte[] toByteArray() {
        return this.toString().getBytes(Charset.defaultCharset());
    }
}
