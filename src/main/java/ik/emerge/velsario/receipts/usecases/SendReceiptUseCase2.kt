/*
 * Forwards a receipt request to the repository's shareReceipt with the arguments in the same
 * order; amount may be null, and onSuccess receives a string result.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.receipts.ReceiptRepository

class SendReceiptUseCase2(
    private val repository: ReceiptRepository,
) {
    fun sendReceipt(
        amount: String?,
        terminalId: String,
        merchantId: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        repository.shareReceipt(
            amount,
            terminalId,
            merchantId,
            onSuccess,
            onError,
        )
    }
}
