package ik.emerge.velsario.centraltransactions.modules.receipt.ui

import com.velsario.components.transactions.PresentationType
import com.velsario.iksdk.core.capabilities.Capability
import app.strings2.StringTable

/**
 * Immutable snapshot of the receipt screen. Every field has a default, so a no-argument instance
 * is a valid starting state: emailing on, SMS off, and nothing loading or shown.
 */
data class ReceiptUiState(
    val transactionId: Long? = null,
    val isCopy: Boolean = false,
    val receiptNumber: Long? = null,
    val isEmailable: Boolean = true,
    val isSmsable: Boolean = false,
    val presentationType: PresentationType = PresentationType.UNKNOWN,
    val title: String = StringTable.a(50644),
    val subtitle: String = StringTable.a(50645),
    val isLoading: Boolean = false,
    val merchantName: String = StringTable.a(50645),
    val phoneNumber: String = StringTable.a(50645),
    val emailAddress: String = StringTable.a(50645),
    val isSharing: Boolean = false,
    val isShowingOptions: Boolean = false,
    val errorMessage: String? = null,
    val statusMessage: String? = null,
    val isEnabled: Boolean = false,
    val capability: Capability? = null,
    val receiptDetails: String? = null
) {
    // The names the receipt screen reads: the approved animation runs while a card brand is set,
    // the e-mail/SMS fields replace the action buttons while shown, and an SMS receipt's text goes
    // to the SMS app while a hand-over is pending.
    val showCardAnimation: Boolean get() = presentationType != PresentationType.UNKNOWN
    val showSendOptions: Boolean get() = isShowingOptions
    val showActionButtons: Boolean get() = !isShowingOptions
    val shouldSendSms: Boolean get() = isSharing
    val recipientPhone: String get() = phoneNumber
    val smsMessage: String get() = statusMessage.orEmpty()
    val isEnabledValue: Boolean get() = isEnabled
    val isCopyValue: Boolean get() = isCopy
    val receiptNumberValue: Long? get() = receiptNumber
    val errorMessageValue: String? get() = errorMessage
}
