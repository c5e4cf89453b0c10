/*
 * Level-3 error codes with display messages. getEMVError sets only the L3 field and always uses
 * message id ERROR_OTHER_CARD, so a caller that needs another MessageId must set it afterwards.
 */
package com.velsario.iksdk.android.emv;

import at.favre.lib.bytes.Bytes;

public enum L3Error implements ToPEMVErrorFactory{
    OK("OK"),TIME_OUT("TIME OUT"),STOP("STOP"),
    AMOUNT_NOT_PRESENT("AMOUNT NOT PRESENT");

    private final String message;

    L3Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public ToPEMVError getEMVError(Bytes statusBytes) {
        ToPEMVError error = new ToPEMVError();
        error.setL3Error(this) ;
        error.setMessageId(MessageId.ERROR_OTHER_CARD);
        error.setStatusWord(statusBytes);
        return error;
    }
}
