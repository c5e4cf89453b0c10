/*
 * Passes a receipt type code, numeric id, type, reprint flag and both callbacks unchanged to the
 * repository's emailReceipt call, and returns whatever that call returns.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.receipts.ReceiptRepository

class PrintDatectsReceiptUseCase(private val repository: ReceiptRepository) {

    operator fun invoke(
        receiptType: Int,
        id: Long,
        type: String,
        isReprint: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) = repository.emailReceipt(receiptType, id, type, isReprint, onSuccess, onError)
}
