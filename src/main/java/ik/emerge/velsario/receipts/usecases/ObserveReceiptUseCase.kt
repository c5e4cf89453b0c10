/*
 * Returns the repository's shared flow of receipt details for a sale and VAT number. It adds no
 * state or mapping of its own.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.ReceiptRepository
import kotlinx.coroutines.flow.SharedFlow
import ik.emerge.velsario.receipts.data.ReceiptResponse

class ObserveReceiptUseCase(private val receiptRepository: ReceiptRepository) {

    fun observeReceipt(saleId: Long, vatNumber: String): SharedFlow<Resource<ReceiptResponse>> {
        return receiptRepository.getReceiptDetails(saleId, vatNumber)
    }
}
