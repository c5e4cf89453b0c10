/*
 * Defines the closed set of payment UI updates: messages, device state, error or card details.
 * Because the class is sealed, a when over UiState can be exhaustive.
 */
package app.payment3

import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState

sealed class UiState {
    data class MessagesState(val messages: List<CharSequence>?) : UiState()
    data class DeviceStateChange(val state: DeviceState?) : UiState()
    data class ErrorState(val error: Throwable?) : UiState()
    data class CardState(val cardNumber: String, val cardHolder: String?, val cardType: CardType?) :
        UiState()
}
