/*
 * Runs a cash payment for a cart by watching its items and, on each successful load, handing them
 * with the tendered cash to CashPaymentRepository. The repository's results are relayed through
 * one Flow of Resource, and the cart's loading and error states become loading and bare error
 * results.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase
import ik.emerge.velsario.centraltransactions.modules.cash.data.CashPaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PerformCashPaymentUseCase(
    private val repository: CashPaymentRepository,
    private val cartItemsUseCase: CartItemsUseCase
) {
    operator fun invoke(
        cartId: Long,
        cashTendered: Long,
        paymentReference: String,
        isSurcharge: Boolean
    ): Flow<Resource<Long>> {
        return flow {
            // Each SUCCESS emission from observeItems starts another performCashTransaction, since
            // the call sits inside this collect.
            cartItemsUseCase.observeItems(cartId).collect {
                when (it.status) {
                    Resource.Status.LOADING -> emit(Resource.loading(null))
                    Resource.Status.SUCCESS -> {
                        // Null item data becomes an empty list, and cashTendered is passed both as
                        // the tendered value and as amount.
                        repository.performCashTransaction(
                            cashTendered, paymentReference, it.data ?: listOf(),
                            amount = cashTendered,
                            addToCandidate = isSurcharge
                        ).catch { emit(Resource.error(error = it)) }
                            .collect {
                                emit(it)
                            }
                    }
                    // The cart's own error is not passed on.
                    Resource.Status.ERROR -> emit(Resource.error())
                    else -> {
                        /* nothing to do here */
                    }
                }
            }
        }
    }
}
