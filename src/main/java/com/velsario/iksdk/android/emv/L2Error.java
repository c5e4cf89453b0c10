/*
 * Level-2 error codes, each paired with an upper-case message for display. getEMVError builds a
 * new ToPEMVError on each call and sets only the L2 field, message id ERROR_OTHER_CARD and the
 * status word, so the L1 and L3 fields stay OK.
 */
package com.velsario.iksdk.android.emv;

import at.favre.lib.bytes.Bytes;

public enum  L2Error implements ToPEMVErrorFactory {

/**
 * OK is the value ToPEMVError starts with and means no level-2 failure.
 */
OK("OK"),CARD_DATA_MISSING("CARD DATA MISSING"),CAM_FAILED("CAM FAILED"),STATUS_BYTES("STATUS BYTES"),
PARSING_ERROR("PARSING ERROR"),MAX_LIMIT_EXCEEDED("MAX LIMIT EXCEEDED"),CARD_DATA_ERROR("CARD DATA ERROR"),
MAGSTRIPE_NOT_SUPPORTED("MAGSTRIPE NOT SUPPORTED"),NO_PPSE("NO PPSE"),PPSE_FAULT("PPSE FAULT"),
EMPTY_CANDIDATE_LIST("EMPTY CANDIDATE LIST"),IDS_READ_ERROR("IDS READ ERROR"),IDS_WRITE_ERROR("IDS WRITE ERROR"),
IDS_DATA_ERROR("IDS DATA ERROR"),IDS_NO_MATCHING_AC("IDS NO MATCHING AC"),TERMINAL_DATA_ERROR("TERMINAL DATA ERROR");

    private final String message;

    L2Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public ToPEMVError getEMVError(Bytes statusBytes) {
        ToPEMVError error = new ToPEMVError();
        error.setL2Error(this);
        error.setMessageId(MessageId.ERROR_OTHER_CARD);
        error.setStatusWord(statusBytes);
        return error;
    }
}
