/*
 * Lets callers observe and start a payment request for a transaction and customer details, with
 * the same observe-and-launch pair of invoke overloads as ObtainQRCode.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass

import androidx.lifecycle.LiveData
import com.belrirex.sdk.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.CustomerDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendPayRequest(private val repository: MasterPassRepository) {
    operator fun invoke(): LiveData<PaymentRequestState> = repository.observePaymentRequest()

    operator fun invoke(scope: CoroutineScope, transaction: Transaction, customerDetails: CustomerDetails) {
        // Returns Unit at once, so the request's result is not handed back here; callers watch the
        // LiveData from the other overload.
        scope.launch {
            repository.startPaymentRequestIntent(transaction, customerDetails)
        }
    }
}
