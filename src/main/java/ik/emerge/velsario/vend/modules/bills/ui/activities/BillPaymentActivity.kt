/*
 * Starts a bill payment and interprets its result for the bill screens that extend it.
 * startPayment turns a reference and amount into a one-item basket and wraps it in a bill-payment
 * Transaction. It records a checkout cart event, then opens SelectPaymentMethodActivity with the
 * transaction as an extra. handleResult takes the returned OrderDetails: a successful bill goes to
 * the subclass's onBillInfoLoaded, and any other outcome shows a message and leaves the screen.
 * The reference field is read during startPayment, so subclasses should set it before calling it.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.analytics4.CartEvent
import app.analytics4.CartItem
import app.order.OrderDetails
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.transaction.data.soap.BasketItem
import com.belrirex.sdk.vend.data.BillInfo
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.CustomActivity
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity

abstract class BillPaymentActivity : CustomActivity() {

    /**
     * Holds the reference used in the item description and cart item name; it is separate from
     * startPayment's reference parameter, which becomes the SKU.
     */
    var reference: String? = app.strings2.StringTable.a(66413)

    fun startPayment(reference: String, amount: Long) {

        // The basket always holds exactly one item, whose amount and itemAmount both equal the
        // requested amount, with nrItems set to 1.
        val basket = ArrayList<BasketItem>()
        val item = BasketItem()
        item.sku = reference
        item.amount = amount
        // The description reads the field this.reference, not the parameter, so it shows whatever
        // the field holds when the call is made.
        item.itemDescription = "${formatAmount(amount)}${app.strings2.StringTable.a(66415)}${this.reference}"
        item.itemAmount = amount
        item.nrItems = 1

        basket.add(item)

        // The same amount is passed for both amount arguments, so a payment of 5000 yields a
        // transaction carrying 5000 twice.
        val transaction = com.belrirex.sdk.datatypes.Transaction(
            Transaction.Type.TYPE_BILL_PAYMENTS,
            amount,
            amount,
            PersistentHelper.getCurrencyCode(this),
            basket
        )
        transaction.txRef = app.strings2.StringTable.a(66416)
        transaction.airtimeDenominationId = getString(R.string.makro)

        val intent = Intent(this, SelectPaymentMethodActivity::class.java)
            .putExtra(app.strings2.StringTable.a(66418), transaction.amount.toLong())
            .putExtra(app.strings2.StringTable.a(66419), app.strings2.StringTable.a(66420))
            .putExtra(app.strings2.StringTable.a(66421), 10)
            .putExtra(app.strings2.StringTable.a(66422), transaction)

        // txRef was assigned just above, so the cart event still gets an identifier when tranId is
        // unset.
        val transactionId = transaction.tranId ?: transaction.txRef

        // The cart event is tracked before the payment screen starts; its total is the basket sum,
        // which equals the single item's amount, e.g. 5000.
        session.trackTransaction(
            CartEvent(
                transactionId,
                basket.sumOf { it.amount.toLong() },
                0,
                0,
                Transaction.Type.TYPE_BILL_PAYMENTS.name,
                CartEventType.Checkout.checkoutStep,
                app.strings2.StringTable.a(66424),
                basket.map { item ->
                    CartItem(
                        transactionId,
                        item.itemDescription,
                        this.reference ?: app.strings2.StringTable.a(66416),
                        Transaction.Type.TYPE_BILL_PAYMENTS.name,
                        item.amount.toString(),
                        item.nrItems,
                        item.sku
                    )
                },
                CartEventType.Checkout
            )
        )

        // Launch happens last, after the transaction is fully built and tracked.
        startActivity(intent)
    }

    /**
     * The bill is checked before the code; when both are null, the method does nothing.
     */
    fun handleResult(result: OrderDetails?) {
        Log.i(app.strings2.StringTable.a(66425), app.strings2.StringTable.a(66426))

        if (result?.bill != null) {
            // Only this exact outcome code counts as success and reaches the subclass.
            if (result.bill!!.outcomeCode == app.strings2.StringTable.a(66427)) {
                onBillInfoLoaded(result.bill!!)
            } else {
                // The match is case-insensitive, and it overwrites the bill's outcomeText in place
                // before the toast shows it.
                if (result.bill!!.outcomeText.contains(app.strings2.StringTable.a(66429), true)) {
                    result.bill!!.outcomeText = getString(R.string.vas_provider_unavailable)
                }
                showToast(this, result.bill!!.outcomeText, Toast.LENGTH_LONG, session, screenName)
                // Every failure path shows its message and then goes back.
                onBackPressed()
            }
        } else if (result?.code != null) {
            // Code checks run in order and the first match wins; only this first one keeps the
            // screen open, showing the payment dialog instead.
            if (result.code!!.contains(app.strings2.StringTable.a(66430), true)) {
                Log.i(app.strings2.StringTable.a(66425), app.strings2.StringTable.a(66431))
                showPaymentDialog(this, true)
            } else if (result.code!!.contains(app.strings2.StringTable.a(66432))) {
                showToast(this, result.code!!, Toast.LENGTH_LONG, session, screenName)
                onBackPressed()
            } else if (result.code!!.contains(this.getString(R.string.connection_error))) {
                val genericError = this.getString(R.string.connection_error_msg)
                showToast(this, genericError, Toast.LENGTH_LONG, session, screenName)
                onBackPressed()
            } else {
                showToast(this, result.code!!, Toast.LENGTH_LONG, session, screenName)
                onBackPressed()
            }
        }
    }

    /**
     * Called only when the bill is present and its outcome code matched.
     */
    abstract fun onBillInfoLoaded(billInfo: BillInfo)
}
