/*
 * Translates card reader device states and transaction message strings into the app's
 * TransactionState values, folding several inputs into one state where the app treats them alike.
 */
package app.payment3

import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState

/**
 * The when has no else, so it must cover every DeviceState case; adding a new case means adding a
 * branch here.
 */
fun mapDeviceState(state: DeviceState): TransactionState =
    when (state) {
        DeviceState.PresentCard -> TransactionState.PRESENT_CARD
        DeviceState.ReadingCard -> TransactionState.READING_CARD
        DeviceState.RemoveCard, DeviceState.CardRemoved -> TransactionState.PROCESSING
        DeviceState.EnterPin -> TransactionState.ENTER_PIN
        // Insert, swipe and present prompts all map to PRESENT_CARD, while SeePaymentDevice counts
        // as READING_CARD.
        DeviceState.InsertCard -> TransactionState.PRESENT_CARD
        DeviceState.SwipeCard -> TransactionState.PRESENT_CARD
        DeviceState.SeePaymentDevice -> TransactionState.READING_CARD
        DeviceState.CONFIGURE_DEVICE -> TransactionState.CONFIGURING
        DeviceState.DEVICE_CONFIGURED -> TransactionState.DEVICE_CONFIGURED
        DeviceState.APPROVED -> TransactionState.APPROVED
    }

/**
 * Compares the text to each known TransactionMessage; any unrecognised string falls back to
 * PROCESSING rather than failing.
 */
fun mapMessageState(s: String): TransactionState =
    when {
        s == TransactionMessage.InitTransaction.message -> TransactionState.INITIALISING
        s == TransactionMessage.AuthTransaction.message -> TransactionState.AUTHORISING
        s == TransactionMessage.ProcessTransaction.message -> TransactionState.PROCESSING
        s == TransactionMessage.TransactionComplete.message -> TransactionState.COMPLETE
        s == TransactionMessage.ReceivedPin.message -> TransactionState.PIN_RECEIVED
        s == TransactionMessage.CardReceived.message -> TransactionState.CARD_RECEIVED
        else -> TransactionState.PROCESSING
    }
