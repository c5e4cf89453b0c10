/*
 * Passes the sale id, phone, VAT number and both callbacks straight to the repository's
 * printReceipt, and returns whatever that call returns.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.receipts.ReceiptRepository

class SendReceiptUseCase constructor(
    val receiptRepository: ReceiptRepository
) {

    fun sendReceipt(
        saleId: String?,
        phone: String,
        vatNumber: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) =
        receiptRepository.printReceipt(saleId, phone, vatNumber, onSuccess, onError)
}
