/*
 * Models each state a receipt lookup can report: loading, logout, success carrying the receipt
 * URL, or an error carrying a message. The fixed error objects take their messages from the
 * string-table entries held in the companion; only UnknownError takes its text from the caller.
 */
package ik.emerge.velsario.transactionhistory.details.data.models

import app.strings2.StringTable

sealed class ReceiptDetailsResponse {
    object Loading : ReceiptDetailsResponse()
    object Logout : ReceiptDetailsResponse()

    data class Success(val receiptUrl: String) : ReceiptDetailsResponse()
    sealed class Error(val error: String) : ReceiptDetailsResponse() {
        object InvalidTransaction : Error(INVALID_TRANSACTION_ERR_MESSAGE)
        object HttpError : Error(HTTP_EXCEPTION_ERR_MESSAGE)
        object InternetNotConnected : Error(INTERNET_NOT_CONNECTED_ERR_MESSAGE)
        object ReceiptNotRetrieved : Error(GENERAL_NETWORK_ERR_MESSAGE)
        object DatabaseError : Error(GENERAL_DB_ERR_MESSAGE)
        /**
         * This is the one error case built per failure, so it holds whatever message the caller
         * passes in.
         */
        class UnknownError(error: String) : Error(error)
    }

    /**
     * These messages are looked up once when the class loads, and the fixed error objects above
     * share them.
     */
    companion object {
        private val INVALID_TRANSACTION_ERR_MESSAGE = StringTable.lookup(68845)
        private val HTTP_EXCEPTION_ERR_MESSAGE = StringTable.lookup(68204)
        private val INTERNET_NOT_CONNECTED_ERR_MESSAGE = StringTable.lookup(24849)
        private val GENERAL_NETWORK_ERR_MESSAGE = StringTable.lookup(61895)
        private val GENERAL_DB_ERR_MESSAGE = StringTable.lookup(54281)
    }
}
