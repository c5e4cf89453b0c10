package ik.emerge.velsario.receipts.microservices.v1

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.card.CardServiceDataSource
import com.velsario.iksdk.core.card.local.CardPayment
import com.velsario.iksdk.core.printing.data.local.Receipt
import app.connector.ContextPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CardPaymentReceiptRepository(
    private val cardService: CardServiceDataSource,
    private val profileDataSource: ProfileDataSource,
    coroutineContextPair: ContextPair
) {

    /**
     * Returns a flow for card payment details by card payment ID.
     * @param cardPaymentId The ID of the card payment.
     */
    fun getCardPayment(cardPaymentId: String): Flow<Resource<CardPayment>> = flow {
        // The flow is cold. The profile lookup and service call run again on every collection,
        // after collectors first see loading.
        emit(Resource.loading())
        emit(
            Resource.success(
                cardService.getCardPayment(
                    ownerId = profileDataSource.getUserProfile().owner,
                    paymentId = cardPaymentId
                )
            )
        )
    }.catch {
        // catch handles only upstream exceptions. A failing profile lookup or service call becomes
        // an error resource and the flow completes normally, but exceptions thrown by the
        // collector still propagate.
        emit(Resource.error(it))
    }

    /**
     * Returns a flow resource for a card payment receipt.
     * @param transactionId The ID of the transaction.
     * @param cardPaymentId The ID of the card payment.
     * @param isACopy A boolean representing if the requested copy is a copy or original for card payment.
     */
    fun getCardPaymentReceipt(
        transactionId: String,
        cardPaymentId: String,
        isACopy: Boolean
    ): Flow<Resource<Receipt>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                cardService.getCardPaymentReceipt(
                    ownerId = profileDataSource.getUserProfile().owner,
                    paymentId = cardPaymentId,
                    receiptType = transactionId,
                    reprint = isACopy
                )
            )
        )
    }.catch {
        // As above, a failure in either call ends the flow with an error resource.
        emit(Resource.error(it))
    }
}
