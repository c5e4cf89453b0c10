/*
 * Passes an optional mobile number, id, type and both callbacks straight to the repository's
 * shareReceipt call. Unlike the email path, onSuccess here receives a String.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.receipts.ReceiptRepository

class SmsReceiptUseCase(private val repository: ReceiptRepository) {

    operator fun invoke(
        mobile: String?,
        id: String,
        type: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) = repository.shareReceipt(mobile, id, type, onSuccess, onError)
}
