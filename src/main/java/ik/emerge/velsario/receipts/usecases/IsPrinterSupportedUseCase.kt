/*
 * Reports printer support by asking the receipt repository and returning its answer unchanged.
 */
package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.receipts.ReceiptRepository

class IsPrinterSupportedUseCase(
    private val repository: ReceiptRepository,
) {
    fun isPrinterSupported() = repository.isPrinterSupported()
}
