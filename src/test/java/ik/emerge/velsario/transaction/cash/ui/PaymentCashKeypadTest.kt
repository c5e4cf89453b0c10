/*
 * Drives the cash payment screen without showing it. The activity is built but never started, its
 * layout is inflated by hand and handed to it as its binding, a sale is set, and then the keypad's
 * click listener is called directly. The check is that one key press becomes the entered amount
 * and fills the received, due and change views from it.
 */
package ik.emerge.velsario.transaction.cash.ui

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import app.binding.CashPaymentBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.datatypes.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cash tendered is keyed in on the cash screen's keypad and shown as the received
 * amount, beside the amount due and the change, on the views the layout's binding maps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCashKeypadTest {

    @Test
    fun aKeyAddsItsDigitAndTheAmountsShowOnTheirViews() {
        // get() without create() leaves the activity unstarted, so no lifecycle code runs and
        // nothing sets up the binding; reflection below puts it in place.
        val activity = Robolectric.buildActivity(PaymentCashActivity::class.java).get()
        val root = LayoutInflater.from(activity).inflate(R.layout.payment_cash, null)
        // The binding field is private, so it is opened and set to a binding over the inflated
        // root; the listener then writes to the same views the test reads back.
        PaymentCashActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .set(activity, CashPaymentBinding(null, root))
        // A sale costing 500 gives the due and change views a value to work from.
        activity.transaction = Transaction("s", "d", "m", 500L, 1, "r", 0, "u", 1, null, 0)
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()

        activity.KeypadClickListener().onClick(root.findViewById(R.id.f_trans_button_2))

        // One press of the 2 key on an empty entry leaves the amount at 2.
        assertEquals(2L, activity.amount)
        assertTrue(text(R.id.pay_cash_received).isNotEmpty())
        assertTrue(text(R.id.pay_cash_due).isNotEmpty())
        assertTrue(text(R.id.pay_cash_change).isNotEmpty())
        assertEquals("", text(R.id.f_trans_button_00) + text(R.id.f_trans_button_2) + text(R.id.f_trans_button_8))
    }
}
