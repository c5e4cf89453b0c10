/*
 * Lists the states a transaction flow can report as an IState: login needed, device and message
 * updates, approval, decline, cancellation and an account-type prompt.
 */
package ik.emerge.velsario.transaction.data

import com.velsario.iksdk.core.enums.CardType

import ik.emerge.velsario.mvi.IState

import com.velsario.iksdk.core.enums.DeviceState

sealed class TransactionState : IState {
    object OnLoginRequired : TransactionState()
    data class OnDeviceStateChange(val deviceState: DeviceState?) : TransactionState()
    data class OnMessage(val message: String?) : TransactionState()
    /**
     * Approval needs a transaction id and a card type, while OnDecline allows a null id and
     * message but always carries a code.
     */
    data class OnApproved(val transactionId: String, val cardType: CardType) : TransactionState()
    data class OnDecline(val transactionId: String?, val errorMessage: String?, val code: String) :
        TransactionState()

    data class OnCancelled(val cancelled: Boolean) : TransactionState()
    data class OnPrompt(val accountTypes: Array<CharSequence>) : TransactionState() {
        // Arrays are compared by content rather than by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes rejects null and any other state type before the cast
            // below.
            if (javaClass != other?.javaClass) return false

            other as OnPrompt

            if (!accountTypes.contentEquals(other.accountTypes)) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashing by content gives prompts with equal arrays equal hash codes, as equals
            // requires.
            return accountTypes.contentHashCode()
        }
    }
}
