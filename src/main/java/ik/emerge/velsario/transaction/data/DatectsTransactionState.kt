/*
 * Models the MVI states of a transaction flow: idle, loading, progress text, approval, decline,
 * error, and device authentication or configuration. Data-free states are objects, while data
 * classes carry outcome details with defaults, so callers set only what applies.
 */
package ik.emerge.velsario.transaction.data

import ik.emerge.velsario.mvi.IState
import ik.emerge.velsario.mvi.cleanarch.domain.models.cardpayments.InnervationError
import app.strings2.StringTable

sealed class DatectsTransactionState : IState {
    object Idle : DatectsTransactionState()
    object Loading : DatectsTransactionState()
    data class Error(
        val isFatalError: Boolean = false,
        val error: String? = null,
    ) : DatectsTransactionState()

    /**
     * transactionId and isRefund have no default, so every approval must give both; logApproved
     * defaults to a StringTable entry.
     */
    data class Approved(
        val logApproved: String = StringTable.lookup(48709),
        val transactionId: String,
        val signatureRequired: Boolean = false,
        val withReceipt: Boolean = false,
        val isSale: Boolean = false,
        val isWalletTopUp: Boolean = false,
        val airtimePinAvailable: Boolean = false,
        val isRefund: Boolean,
    ) : DatectsTransactionState()

    data class Decline(
        val logError: String,
        val innervationError: InnervationError,
        val transactionId: String? = null
    ) : DatectsTransactionState()

    data class Progress(
        val mappedProgress: String
    ) : DatectsTransactionState()

    /**
     * Unlike the other states, these fields are var, so an instance can change after it is
     * emitted.
     */
    data class DeviceAuth(
        var error: String? = null,
        var sessionExpired: Boolean = false,
        var isFatalError: Boolean = false
    ) : DatectsTransactionState()

    data class DeviceConfig(
        var error: String? = null,
        var progressMessage: String? = null
    ) : DatectsTransactionState()

}
