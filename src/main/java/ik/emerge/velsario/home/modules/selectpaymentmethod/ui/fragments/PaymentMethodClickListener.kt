/*
 * Routes a click to one of three fragment flows, picked by the action code given at construction.
 * The flows are a bin list download, a tracked ToP flow, and the cash payment screen.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import ik.emerge.velsario.R
import ik.emerge.velsario.transaction.ui.TransactionActivity
import kotlinx.coroutines.launch
import app.strings2.StringTable

// action selects the handled button: 0 = bin list download, 1 = ToP, anything else = cash payment
class PaymentMethodClickListener(private val fragment: SelectPaymentMethodFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // This runs in the fragment's own lifecycle scope, not the view's. The download
                // therefore continues after the view is destroyed, until the fragment itself is
                // destroyed.
                fragment.lifecycleScope.launch {
                    fragment.downloadBinList()
                }
            }
            1 -> {
                fragment.getAlertsService().trackEvent(
                    StringTable.get(51981)
                )
                // The callback is set before either the status check or proceedWithToP runs, so it
                // is already in place for whichever path follows.
                fragment.getToPHandler()
                    .setCallback(fragment.toPCallback())
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.toPLabelUpdate()
                }
                // When the check is enabled, only the merchant status load starts here and
                // proceedWithToP is not called.
                if (fragment.getViewModel().isHomeToPMerchantStatusCheckEnabled())
                    fragment.getViewModel().loadMerchantProfileStatus()
                else {
                    fragment.proceedWithToP()
                }
            }
            else -> {
                fragment.openScreen(R.string.title_payment_cash, TransactionActivity::class.java)
                fragment.startTransactionActivity(1)
            }
        }
    }
}
