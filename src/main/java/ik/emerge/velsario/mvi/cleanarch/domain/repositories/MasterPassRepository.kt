/*
 * Contract for two MasterPass flows: a payment request built from a transaction and customer
 * details, and a QR code built from a transaction, a Long cost and a claim key. Each suspend
 * launcher returns nothing, and each flow has its own LiveData for results.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import com.belrirex.sdk.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.CustomerDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

interface MasterPassRepository {

    fun close()

    suspend fun startPaymentRequestIntent(
        transaction: Transaction,
        customerDetails: CustomerDetails
    )

    fun observePaymentRequest(): LiveData<PaymentRequestState>

    suspend fun startQRCodeIntent(
        transaction: Transaction,
        cost: Long,
        claimKey: String
    )

    fun observeQRCode(): LiveData<MasterPassState>
}
