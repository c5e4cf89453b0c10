/*
 * Caches whether wallet top-up is unavailable and builds a fixed error screen message.
 */
package ik.emerge.velsario.vend.modules.payment.ui.viewmodels

import androidx.lifecycle.ViewModel
import app.error.ScreenMessage
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.android.R
import ik.emerge.velsario.vend.modules.wallet.usecases.TopUpWalletUnavailable

class SelectPaymentMethodViewModel(topUpWalletUnavailable: TopUpWalletUnavailable) :
    ViewModel() {

    /**
     * Queried once at construction, so later changes aren't seen during this ViewModel's lifetime.
     */
    private val isUnavailable = topUpWalletUnavailable.isTopUpWalletUnavailable()

    fun isTopUpWalletUnavailable() = isUnavailable

    /**
     * Wraps the message in Resource.success, so the caller receives the error screen as successful
     * content with a fixed unexpected-error icon.
     */
    fun buildErrorState(
        msg: String,
        title: String,
        primaryButton: String,
        secondaryButton: String
    ) =
        Resource.success(
            ScreenMessage(
                msg,
                title,
                R.drawable.ic_errors_unexpected,
                primaryButton,
                secondaryButton,
                null,
                app.strings2.StringTable.a(46847),
                false
            )
        )
}
