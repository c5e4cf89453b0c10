package ik.emerge.velsario.centraltransactions.modules.checkout.ui

import app.model2.DownloadTask
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import app.strings2.StringTable

/**
 * Defaults describe an idle checkout: cartId stays null until set, so continuing does nothing.
 */
data class CheckoutUiState(
        val isLoading: Boolean = false,
        val cartId: Long? = null,
        val items: List<DownloadTask> = listOf(),
        val total: Long = 0,
        val reference: String? = StringTable.get(51141),
        val summary: UserDetails = UserDetails(),
        val isReady: Boolean = false
)
