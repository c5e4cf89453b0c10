/*
 * Exposes the repository's receipt-details stream for a numeric id and type. Results arrive as
 * Resource-wrapped ReceiptResponse values on a SharedFlow.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.ReceiptRepository
import ik.emerge.velsario.receipts.data.ReceiptResponse

import kotlinx.coroutines.flow.SharedFlow

class GetReceiptDetailsUseCase(private val repository: ReceiptRepository) {

    operator fun invoke(id: Long, type: String): SharedFlow<Resource<ReceiptResponse>> =
        repository.getReceiptDetails(id, type)
}
