/*
 * Holds one immutable snapshot of a payment transaction screen, from the result and amount to
 * card, message and order details. Every field has a default, so TransactionViewState() stands for
 * a transaction still initialising with a loading result, no reference and zero retries. Changes
 * are made with copy, which leaves the other fields as they were.
 */
package app.payment3

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.enums.CardType
import ik.emerge.velsario.centraltransactions.data.models.OrderData
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState

/**
 * cardType defaults to CardType.Unsupported rather than null, so a state that has never seen a
 * card already reports an unsupported type.
 */
data class TransactionViewState(
    val result: Resource<PaymentEvent> = Resource.loading(),
    val amount: Long = 0L,
    val reference: String? = null,
    val capability: Capability? = null,
    val cardId: Long? = null,
    val retryCount: Int = 0,
    val messages: List<CharSequence>? = null,
    val transactionState: TransactionState = TransactionState.INITIALISING,
    val messageResource: Resource<ActionableMessage>? = null,
    val error: Throwable? = null,
    val cardType: CardType? = CardType.Unsupported,
    val orderData: OrderData? = null,
    val label: String? = null,
) {
    // The names the central pay screen's components read.
    val transactionStateValue: TransactionState get() = transactionState
    /**
     * Each getter returns its backing property unchanged, so both names always give the same
     * value.
     */
    val capabilityValue: Capability? get() = capability
    val resultValue: Resource<PaymentEvent> get() = result
    val messageList: List<CharSequence>? get() = messages
    val messageResourceValue: Resource<ActionableMessage>? get() = messageResource
    val errorValue: Throwable? get() = error
    val orderDataValue: OrderData? get() = orderData
}
