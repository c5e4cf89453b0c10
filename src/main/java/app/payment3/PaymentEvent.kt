/*
 * Defines two payment events: a message with an optional title and detail, and a card event
 * carrying the card type.
 */
package app.payment3

import com.velsario.iksdk.core.enums.CardType

sealed class PaymentEvent {
    data class MessageEvent(
        val title: String? = null,
        val message: String?,
        val detail: String?
    ) : PaymentEvent()

    data class CardEvent(
        val reference: String? = null,
        val cardType: CardType?,
    ) : PaymentEvent()

}
