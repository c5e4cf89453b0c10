/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.objects;

public class ErrorIndication {
    public enum L1_Error_Code { OK, TIMEOUT_ERROR, TRANSMISSION_ERROR, PROTOCOL_ERROR }

    public enum L2_Error_Code {
        OK, CARD_DATA_MISSING, CAM_FAILED, STATUS_BYTES, PARSING_ERROR, MAX_LIMIT_EXCEEDED, CARD_DATA_ERROR,
        MAGSTRIPE_NOT_SUPPORTED, NO_PPSE, PPSE_FAULT, EMPTY_CANDIDATE_LIST, IDS_READ_ERROR, IDS_WRITE_ERROR,
        IDS_DATA_ERROR, IDS_NO_MATCHING_AC, TERMINAL_DATA_ERROR
    }

    public enum L3_Error_Code { OK, TIME_OUT, STOP, AMOUNT_NOT_PRESENT }

    public enum MessageId {
        NA, CARD_READ_OK, TRY_AGAIN, APPROVED, APPROVED_SIGN, DECLINED, ERROR_OTHER_CARD, INSERT_CARD, SEE_PHONE,
        AUTHORISING_WAIT, CLEAR_DISPLAY, NOT_ACCEPTED
    }

    private L1_Error_Code l1Error = L1_Error_Code.OK;
    private L2_Error_Code l2Error = L2_Error_Code.OK;
    private L3_Error_Code l3Error = L3_Error_Code.OK;
    private MessageId messageId = MessageId.NA;
    private short statusWord;

    public L1_Error_Code getL1Error() { return l1Error; }
    public void setL1Error(L1_Error_Code l1Error) { this.l1Error = l1Error; }
    public L2_Error_Code getL2Error() { return l2Error; }
    public void setL2Error(L2_Error_Code l2Error) { this.l2Error = l2Error; }
    public L3_Error_Code getL3Error() { return l3Error; }
    public void setL3Error(L3_Error_Code l3Error) { this.l3Error = l3Error; }
    public void setMessageId(MessageId messageId) { this.messageId = messageId; }
    public short getStatusWord() { return statusWord; }
    public void setStatusWord(short statusWord) { this.statusWord = statusWord; }

    @Override
    public String toString() {
        return "ErrorIndication{L1=" + l1Error + ", L2=" + l2Error + ", L3=" + l3Error + ", SW="
                + Integer.toHexString(statusWord & 0xFFFF) + ", msg=" + messageId + "}";
    }
}
