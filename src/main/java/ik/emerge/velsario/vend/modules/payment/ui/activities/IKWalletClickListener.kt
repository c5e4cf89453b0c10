/*
 * Forwards a click to the activity's launchIkWallet with the amount, identifier and wallet status
 * fixed at construction, and the activity's transaction read at click time.
 */
package ik.emerge.velsario.vend.modules.payment.ui.activities

import android.view.View

class IKWalletClickListener(
    private val activity: SelectPaymentMethodActivity,
    private val amount: Long,
    private val identifier: String,
    private val walletStatus: String?
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(activity) {
            launchIkWallet(this, amount, identifier, walletStatus, transaction)
        }
    }
}
