/*
 * Lists the states a send-or-print receipt screen renders: loading on or off, printed, an error
 * with a message, or an error that also carries a response code.
 */
package ik.emerge.velsario.receipts.ui

sealed class SendPrintReceiptViewState {
    data class Loading(val loading: Boolean) : SendPrintReceiptViewState()
    object PrintedSuccessfully : SendPrintReceiptViewState()
    data class OnError(val message: String) : SendPrintReceiptViewState()
    data class OnSystemStateError(val responseCode: String, val message: String) : SendPrintReceiptViewState()
}
