/*
 * Reacts to taps on the wallet screen: action 0 goes back, and any other value opens
 * TopUpWalletOptions carrying the activity's walletId. The transition is logged through the
 * activity's session before the new screen starts.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import app.analytics2.trackScreenTransition
import android.content.Intent
import android.view.View
import ik.emerge.velsario.R

class MyWalletClickListener(val activity: MyWalletActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 is special; every other code, not just 1, opens the top-up options.
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                // Transition to the top up options activity
                val intent = Intent(activity, TopUpWalletOptions::class.java)

                // Pass the selected wallet id
                intent.putExtra(app.strings2.StringTable.a(42997), activity.walletId)

                // Track tap action
                activity.trackScreenTransition(
                    activity.session,
                    R.string.vend_products_wallet_title,
                    R.string.prepaid_top_up_button_title,
                    R.string.vend_prepaid_title,
                    TopUpWalletOptions::class.java
                )

                activity.startActivity(intent)
            }
        }
    }
}
