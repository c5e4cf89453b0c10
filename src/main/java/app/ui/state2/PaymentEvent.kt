/*
 * Defines the payment screen's events as a sealed hierarchy implementing IState, so a when over
 * PaymentEvent can be exhaustive. Most cases are value-compared data classes, and Empty is a
 * singleton.
 */
package app.ui.state2

import ik.emerge.velsario.mvi.IState
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableError
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState

sealed class PaymentEvent : IState {

    data class SwitchChanged(val isChecked: Boolean) : PaymentEvent()

    data class CardSelected(
        val id: String,
        val type: CardType
    ) : PaymentEvent()

    data class MessageShown(
        val message: String?
    ) : PaymentEvent()

    object Empty : PaymentEvent()

    data class ErrorOccurred(
        val title: String?,
        val description: String?,
        val action: String?,
        val message: ActionableMessage? = null,
        val error: ActionableError? = null
    ) : PaymentEvent()

    data class DeviceStateChanged(val state: DeviceState?) : PaymentEvent()

    data class OptionsSelected(val options: Array<CharSequence>) : PaymentEvent() {

        // Arrays are compared by content rather than by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact class check also returns false for null, since null?.javaClass is null.
            if (javaClass != other?.javaClass) return false

            other as OptionsSelected

            // Elements are compared with their own equals, so a String and a StringBuilder holding
            // the same text count as different.
            if (!options.contentEquals(other.options)) return false

            return true
        }

        /**
         * This hash matches equals: two events built from separate arrays holding "A" and "B" are
         * equal and hash alike.
         */
        override fun hashCode(): Int = options.contentHashCode()
    }
}
