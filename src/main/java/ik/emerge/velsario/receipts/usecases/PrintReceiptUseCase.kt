/*
 * Suspends while the repository fetches the receipt document and returns its Resource directly. It
 * emits no loading state and maps no errors.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.ReceiptRepository

class PrintReceiptUseCase constructor(private val receiptRepository: ReceiptRepository) {

    suspend fun printReceipt(
        saleId: Long,
        vatNumber: String?,
        reprint: Boolean,
        items: Int
    ): Resource<String> =
        receiptRepository.fetchReceiptDocument(saleId, vatNumber, reprint, items)
}
