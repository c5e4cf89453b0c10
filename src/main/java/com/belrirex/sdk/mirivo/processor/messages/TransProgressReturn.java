/*
 * A one-field message naming the pinpad screen to show. Its public field can be changed after
 * construction.
 */
package com.belrirex.sdk.mirivo.processor.messages;

/**
 * A progress message of a card transaction on the reader, notified by TransProcessor for each
 * screen event of the pinpad.
 */
public class TransProgressReturn {

    /** In the order of the pinpad screen events that TransProcessor maps to them. */
    public enum ProgressMessageType {
        EMV2_MESSAGE_NA,
        EMV2_MESSAGE_NOT_WORKING,
        EMV2_MESSAGE_PROCESSING,
        EMV2_MESSAGE_DECLINED,
        EMV2_MESSAGE_PLEASE_ENTER_PIN,
        EMV2_MESSAGE_ERROR_PROCESSING,
        EMV2_MESSAGE_REMOVE_CARD,
        EMV2_MESSAGE_IDLE,
        EMV2_MESSAGE_PRESENT_CARD,
        EMV2_MESSAGE_CARD_READ_OK_REMOVE,
        EMV2_MESSAGE_TRY_OTHER_INTERFACE,
        EMV2_MESSAGE_CARD_COLLISION,
        EMV2_MESSAGE_ONLINE_AUTHORISATION,
        EMV2_MESSAGE_TRY_OTHER_CARD,
        EMV2_MESSAGE_INSERT_CARD,
        EMV2_MESSAGE_SEE_PHONE,
        EMV2_MESSAGE_PRESENT_CARD_AGAIN,
        EMV2_MESSAGE_MAKE_SELECTION
    }

    /**
     * Set from the constructor argument as given; a null argument leaves it null, and nothing here
     * checks it.
     */
    public ProgressMessageType progressMessageType;

    public TransProgressReturn(ProgressMessageType type) {
        this.progressMessageType = type;
    }
}
