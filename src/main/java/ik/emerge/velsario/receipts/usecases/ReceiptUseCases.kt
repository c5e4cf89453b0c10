/*
 * Bundles the eight receipt use cases into one value so they can be handed around together, and as
 * a data class its equality compares every use case it holds.
 */
package ik.emerge.velsario.receipts.usecases

data class ReceiptUseCases(
    val sendReceiptUseCase: SendReceiptUseCase,
    val sendReceiptUseCase2: SendReceiptUseCase2,
    val observeReceiptUseCase: ObserveReceiptUseCase,
    val printReceiptUseCase2: PrintReceiptUseCase2,
    val getAndPrintReceiptUseCase: GetAndPrintPrintSunmiReceiptUseCase,
    val isPrinterSupportedUseCase: IsPrinterSupportedUseCase,
    val getShakerReceiptUseCase: GetAndPrintShakerReceiptUseCase,
    val printReceiptUseCase: PrintReceiptUseCase,
)
