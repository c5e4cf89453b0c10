/*
 * Names the stages of a card transaction and of device setup, each paired with a readable text in
 * value.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.data.models

/**
 * Declaration order fixes ordinal and entries order, so moving entries changes results for any
 * code that relies on them.
 */
enum class TransactionState(val value: String) {
    PRESENT_CARD("Present Card"),
    ENTER_PIN("Enter Pin"),
    READING_CARD("Reading Card"),
    CARD_RECEIVED("Card Received"),
    PIN_RECEIVED("Received Pin"),
    INITIALISING("Initialising Transaction"),
    PROCESSING("Processing Transaction"),
    AUTHORISING("Authorising Transaction"),
    COMPLETE("Transaction Complete"),
    CONFIGURING("Configuring Device"),
    DEVICE_CONFIGURED("Device Configured"),
    APPROVED("Transaction Approved")
}
