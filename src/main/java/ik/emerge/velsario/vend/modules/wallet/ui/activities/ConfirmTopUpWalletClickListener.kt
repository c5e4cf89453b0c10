/*
 * Reacts to taps on the top-up confirmation screen, choosing its behaviour from the action code
 * fixed at construction. Code 0 goes back. Code 1 builds a card top-up Transaction from the
 * activity's amount and starts DatectsCardPaymentActivity with it. Any other code logs the link
 * tap and opens a link from the string table. The amount and the tracker both come from the
 * activity, so the listener keeps no state of its own.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import app.analytics2.trackErrorEvent
import app.analytics2.trackScreenTransition
import android.content.Intent
import android.view.View
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity

class ConfirmTopUpWalletClickListener(val activity: ConfirmTopUpWallet, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            // The amount is scaled by 100 and used for both amount arguments, so 25 becomes 2500
            // in each; the !! throws if the activity's amount is null.
            1 -> {
                // Create the top up transaction
                val currentTransaction = Transaction(
                    Transaction.Type.TYPE_CARD_TOP_UP_WALLET,
                    activity.amount!!.toLong() * 100,
                    activity.amount!!.toLong() * 100,
                    PersistentHelper.getCurrencyCode(activity),
                    null
                )

                currentTransaction.txRef = app.strings2.StringTable.a(39426)

                // Construct the card payment activity intent
                val intent = Intent(activity, DatectsCardPaymentActivity::class.java)

                // A failure to set the device type is only printed, so the payment screen still
                // opens.
                try {
                    EmergeSDK.getInstance(activity).setDeviceType(Device.types.BLUPAD)
                } catch (e: Exception) {
                    print(e.stackTrace)
                }

                intent.putExtra(app.strings2.StringTable.a(39427), 14)

                intent.putExtra(app.strings2.StringTable.a(39428), app.strings2.StringTable.a(39429))

                // Pass the transaction
                intent.putExtra(app.strings2.StringTable.a(39430), currentTransaction)

                // Track screen transition
                activity.trackScreenTransition(
                    activity.tracker,
                    R.string.ik_wallet_title_confirm_top_up_wallet,
                    R.string.ik_wallet_confirm_button_title,
                    R.string.vend_prepaid_title,
                    DatectsCardPaymentActivity::class.java
                )

                // Transition user to the card payment activity to pay for transaction
                activity.startActivity(intent)
            }
            else -> {
                // The same URL is passed to the tracker and then opened, so the logged event names
                // exactly the link that is opened.
                val url = app.strings2.StringTable.a(39425)

                // Track message
                activity.trackErrorEvent(
                    activity.tracker,
                    R.string.ik_wallet_title_confirm_top_up_wallet,
                    R.string.ik_wallet_learn_more_link_title,
                    R.string.vend_prepaid_title,
                    url
                )
                // Open the link
                GeneralUtils.openLink(activity, url)
            }
        }
    }
}
