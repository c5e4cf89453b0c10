/*
 * Starts a cash payment by passing a merchant transaction reference and the cents values from
 * CashPurchaseParams to CashServiceRepository.createPayment, and returns that call's Flow of
 * Resource unchanged.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.cash.data.local.CreatePayment
import ik.emerge.velsario.centraltransactions.modules.cash.data.CashPurchaseParams
import ik.emerge.velsario.centraltransactions.repository.CashServiceRepository
import kotlinx.coroutines.flow.Flow

class CashPaymentCreator(private val cashServiceRepository: CashServiceRepository) {

    fun createPayment(
        merchantTransactionReference: String,
        params: CashPurchaseParams
    ): Flow<Resource<CreatePayment>> =
        cashServiceRepository.createPayment(
            merchantTransactionReference,
            amount = params.amountCents,
            tipValue = params.surchargeCents,
            feeValue = params.feeCents,
            additionalTemporaryFields = params.additionalFields
        )

}
