package ik.emerge.velsario.centraltransactions.modules.receipt.ui

import com.velsario.components.transactions.PresentationType
import com.velsario.iksdk.core.capabilities.Capability
import app.strings2.s_2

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
    val title: String = s_2.a(50644),
    val subtitle: String = s_2.a(50645),
    val isLoading: Boolean = false,
    val merchantName: String = s_2.a(50645),
    val phoneNumber: String = s_2.a(50645),
    val emailAddress: String = s_2.a(50645),
    val isSharing: Boolean = false,
    val isShowingOptions: Boolean = false,
    val errorMessage: String? = null,
    val statusMessage: String? = null,
    val isEnabled: Boolean = false,
    val capability: Capability? = null
)
