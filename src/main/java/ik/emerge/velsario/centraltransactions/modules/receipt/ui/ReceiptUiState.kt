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
    val capability: Capability? = null
)
