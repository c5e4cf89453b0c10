/*
 * Display message ids, each with its text. ToPEMVError starts at NA, and every error factory in
 * this package picks ERROR_OTHER_CARD.
 */
package com.velsario.iksdk.android.emv;

public enum MessageId {
    NA("N/A"),CARD_READ_OK("CARD READ OK"),TRY_AGAIN("TRY AGAIN"),APPROVED("APPROVED"),
    APPROVED_SIGN("APPROVED - SIGN"),DECLINED("DECLINED"),ERROR_OTHER_CARD("ERROR - OTHER CARD"),
    INSERT_CARD("INSERT CARD"),SEE_PHONE("SEE PHONE"),AUTHORISING_WAIT("AUTHORISING - PLEASE WAIT"),
    CLEAR_DISPLAY("CLEAR DISPLAY"),NOT_ACCEPTED("NOT ACCEPTED");

    private final String message;
    MessageId(String message) {this.message = message;}
    public String getMessage() {return message;}
}
