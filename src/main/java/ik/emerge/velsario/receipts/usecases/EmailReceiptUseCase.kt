/*
 * Thin wrapper that passes an optional email, receipt id, type and both callbacks unchanged to the
 * repository's printReceipt call.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.receipts.ReceiptRepository

class EmailReceiptUseCase(private val repository: ReceiptRepository) {

    operator fun invoke(
        email: String?,
        id: String,
        type: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) = repository.printReceipt(email, id, type, onSuccess, onError)
}
