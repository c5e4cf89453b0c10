/*
 * Passes a receipt request with merchant and terminal details straight to the repository and
 * reports the outcome only through the two callbacks.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.receipts.ReceiptRepository

class PrintReceiptUseCase2(
    private val repository: ReceiptRepository,
) {
    fun printReceipt(
        amount: Int,
        merchantId: Long,
        terminalId: String,
        anonymizeCardNumber: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // Despite the method name, the request goes to emailReceipt, and onError receives a
        // message string.
        repository.emailReceipt(
            amount,
            merchantId,
            terminalId,
            anonymizeCardNumber,
            onSuccess,
            onError,
        )
    }
}
