/*
 * Wraps cash payment calls on a data source as flows of Resource states for callers to collect.
 * Each method returns a cold flow that, once collected, emits loading and then success with the
 * data source result. Any exception thrown upstream is caught and emitted as an error instead.
 * Upstream work runs on the context pair's primaryContext via flowOn.
 */
package ik.emerge.velsario.centraltransactions.repository

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.cash.CashServiceDataSource
import com.velsario.iksdk.core.cash.data.AdditionalTemporaryFields
import com.velsario.iksdk.core.cash.data.local.CashPayment
import com.velsario.iksdk.core.cash.data.local.CreatePayment
import com.velsario.iksdk.core.cash.data.remote.CreatePaymentBody
import com.velsario.iksdk.core.printing.data.local.Receipt
import app.connector.ContextPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CashServiceRepository(
    private val dataSource: CashServiceDataSource,
    private val profileDataSource: ProfileDataSource,
    private val dispatcherProvider: ContextPair
) {

    fun createPayment(
        reference: String,
        amount: Long,
        tipValue: Long,
        feeValue: Long,
        additionalTemporaryFields: AdditionalTemporaryFields
    ): Flow<Resource<CreatePayment>> {
        // Nothing here runs until the flow is collected. The catch comes after the builder, so a
        // failure in the profile lookup or the payment call reaches the collector as an error, not
        // as a thrown exception.
        return flow {
            emit(Resource.loading())

            val createPaymentBody = CreatePaymentBody(
                amount = amount,
                amountTendered = tipValue,
                amountChange = feeValue,
                orderId = reference,
                additionalTempFields = additionalTemporaryFields
            )

            // The owner comes from the stored profile here, while the other two methods take it
            // from the caller.
            val ownerValue = profileDataSource.getUserProfile().owner

            emit(
                Resource.success(dataSource.createPayment(ownerId = ownerValue, cashBody = createPaymentBody))
            )
        }
            .catch { e ->
                emit(Resource.error(e))
            }
            .flowOn(dispatcherProvider.primaryContext)
    }

    fun getCashPayment(paymentId: String, owner: String): Flow<Resource<CashPayment?>> {
        return flow {
            emit(Resource.loading())
            // A null result from the data source is still wrapped as success, because the type
            // allows CashPayment?.
            emit(Resource.success(dataSource.getCashPayment(paymentId = paymentId, ownerId = owner)))
        }
            .catch { e ->
                emit(Resource.error(e))
            }
            .flowOn(dispatcherProvider.primaryContext)
    }

    fun getCashPaymentReceipt(
        paymentId: String,
        owner: String,
        reference: String,
        isDuplicate: Boolean
    ): Flow<Resource<Receipt?>> {
        return flow {
            emit(Resource.loading())
            // Loading is emitted before the receipt request, so collectors see it even if the
            // request then fails.
            emit(
                Resource.success(
                    dataSource.getCashPaymentReceipt(
                        owner,
                        paymentId,
                        reference,
                        isDuplicate
                    )
                )
            )
        }
            .catch { e ->
                emit(Resource.error(e))
            }
            .flowOn(dispatcherProvider.primaryContext)
    }
}
