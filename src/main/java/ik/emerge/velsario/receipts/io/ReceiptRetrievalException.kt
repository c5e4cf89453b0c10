package ik.emerge.velsario.receipts.io

/**
 * Custom exception to encapsulate receipt retrieval errors.
 *
 * This exception provides more specific error handling for receipt-related operations.
 *
 * @param reason A descriptive reason for the exception.
 */
internal class ReceiptRetrievalException(
    val reason: String? = null
) : Exception()
