/*
 * Callbacks that report a transaction's outcome, messages, device state and account choices to its
 * caller.
 */
package com.velsario.iksdk.core.transaction

import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState

interface TransactionEventHandler {
    fun onApproved(reference: String?, cardType: CardType?)
    fun onError(error: Throwable?)
    /**
     * Delegates to the three-argument form with a null second line and card type.
     */
    fun onMessage(message: String) = onMessage(message, null, null)
    fun onMessage(message: String?, secondLine: String?, cardType: CardType?)
    fun onDeviceStateChange(state: DeviceState?)
    fun onAccountSelection(accountTypes: Array<CharSequence>?)
}
