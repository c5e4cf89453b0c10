/*
 * Handles taps on the prepaid-utilities account screen: the purchase action either claims free
 * utilities or sends the user to payment, and any other action closes the screen. In claim mode it
 * shows a progress overlay and sends a free-utilities request for the meter number, and
 * PrepaidUtilitiesPurchaseCallback handles the reply. Otherwise it builds a one-item utilities
 * Transaction, records a checkout cart event and opens SelectPaymentMethodActivity with the
 * transaction. All values are read from the activity when the click happens, not when the listener
 * is built.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics4.CartEvent
import app.analytics4.CartItem
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.transaction.data.soap.BasketItem
import com.belrirex.sdk.vend.data.AppFreeUtilsRequest
import com.belrirex.sdk.vend.data.BFreeUtilsRequest
import ik.emerge.velsario.R
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity
import java.io.IOException
import app.analytics2.trackScreenTransition
import app.strings2.StringTable

/**
 * The action is fixed when the listener is built, so each button needs its own instance.
 */
class PrepaidUtilitiesClickListener internal constructor(val activity: PrepaidUtilitiesAccountInformation, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Action 0 continues with the purchase; any other action cancels back to the request screen
            0 -> {
                if (activity.isClaim) {
                    activity.findViewById<ConstraintLayout>(R.id.progress_bar_utilities_account_info).visibility = View.VISIBLE
                    val appFreeUtilsRequest = AppFreeUtilsRequest()
                    val bFreeUtilsRequest = BFreeUtilsRequest()
                    bFreeUtilsRequest.meternumber = activity.meterNumber
                    appFreeUtilsRequest.request = bFreeUtilsRequest
                    try {
                        // The reply comes back through the callback. An IOException thrown while
                        // sending is only printed here, and nothing in this method hides the
                        // overlay again.
                        MsApiClient().freeUtilitiesPurchase(appFreeUtilsRequest, PrepaidUtilitiesPurchaseCallback(activity))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                } else {
                    val summaryBasket = ArrayList<BasketItem>()
                    // There is a single item with nrItems 1, so amount and itemAmount are the same
                    // value. For example, an amount of 50 gives a line total of 50.
                    val item = BasketItem().apply {
                        sku = activity.meterNumber
                        amount = activity.amount
                        nrItems = 1
                        // The description joins the formatted amount, a fixed separator text and
                        // the activity's button text.
                        itemDescription = activity.formatAmount(activity.amount) + StringTable.a(40446) + activity.buttonText
                        itemAmount = activity.amount
                    }
                    summaryBasket.add(item)
                    // The activity's amount fills both amount arguments, and the currency code
                    // comes from persisted settings.
                    val purchaseTransaction = Transaction(Transaction.Type.TYPE_UTILITIES, activity.amount, activity.amount, PersistentHelper.getCurrencyCode(activity), summaryBasket)
                    purchaseTransaction.txRef = StringTable.a(40447)
                    purchaseTransaction.airtimeDenominationId = activity.getString(R.string.makro)

                    // Only basket[0] is logged, which is the one item added above.
                    Log.i(activity.tag, StringTable.a(40448) + purchaseTransaction.basket[0].itemDescription)

                    val selectPaymentMethodActivity = Intent(activity, SelectPaymentMethodActivity::class.java)
                            .putExtra(StringTable.a(40450), purchaseTransaction.amount!!.toLong())
                            .putExtra(StringTable.a(40451), StringTable.a(40452))
                            .putExtra(StringTable.a(40453), 8)
                            .putExtra(StringTable.a(40454), purchaseTransaction)
                    // The event id uses tranId when it is set and falls back to the txRef assigned
                    // above. Each basket item is mapped to one CartItem, which here gives one
                    // entry.
                    activity.session.trackTransaction(CartEvent((purchaseTransaction.tranId ?: purchaseTransaction.txRef)!!, purchaseTransaction.amount!!, 0L, 0L, StringTable.a(40460),
                            CartEventType.Checkout.checkoutStep, StringTable.a(40461),
                            purchaseTransaction.basket.map { CartItem(it.sku, it.itemDescription, StringTable.a(40459), it.itemDescription, it.amount.toString(), it.nrItems, it.sku) },
                            CartEventType.Checkout))
                    // This screen is not finished here, so pressing back on the payment screen
                    // returns to it.
                    activity.startActivity(selectPaymentMethodActivity)
                }
            }
            else -> {
                // This records the cancel as a transition towards RequestPrepaidUtilities before
                // the screen closes.
                activity.trackScreenTransition(activity.session, activity.resumeEventId, R.string.button_cancel, R.string.vend_prepaid_title, RequestPrepaidUtilities::class.java)
                activity.finish()
            }
        }
    }
}
