/*
 * Level-1 error codes, each with a display message. getEMVError builds a new ToPEMVError holding
 * this constant, message id ERROR_OTHER_CARD and the given status bytes, and leaves the L2 and L3
 * fields at OK.
 */
package com.velsario.iksdk.android.emv;

import at.favre.lib.bytes.Bytes;

public enum L1Error implements ToPEMVErrorFactory {
	OK("OK"),TIMEOUT_ERROR("TIME OUT ERROR"),TRANSMISSION_ERROR("TRANSMISSION ERROR"),
    PROTOCOL_ERROR("PROTOCOL ERROR");

    @Override
    public ToPEMVError getEMVError(Bytes statusBytes) {
        ToPEMVError error = new ToPEMVError();
        error.setL1Error(this);
        error.setMessageId(MessageId.ERROR_OTHER_CARD);
        error.setStatusWord(statusBytes);
        return error;
    }

    private final String message;

    L1Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
