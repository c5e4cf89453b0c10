package ik.emerge.velsario.receipts.usecases

/**
 * Holds the receipt use cases as one value; as a data class, equality and copy cover all eight
 * fields.
 */
data class ReceiptUseCases(
    val repository: SendReceiptUseCase,
    val sendReceiptUseCase: SendReceiptUseCase2,
    val receiptExportUseCase: ObserveReceiptUseCase,
    val printReceiptUseCase: PrintReceiptUseCase2,
    val printSunmiReceiptUseCase: GetAndPrintPrintSunmiReceiptUseCase,
    val isPrinterSupportedUseCase: IsPrinterSupportedUseCase,
    val printShakerReceiptUseCase: GetAndPrintShakerReceiptUseCase,
    val receiptHistoryUseCase: PrintReceiptUseCase,
)
