/*
 * Shows a pay link for the current cart transaction and reacts to the pay link view model's screen
 * events. onCreate reads the link from the launching intent and attaches observers before asking
 * the cart view model for the transaction's total. A positive total is kept as amount and triggers
 * a pay link load. onReady then switches the layout between progress, error text and a message
 * dialog.
 */
package ik.emerge.velsario.payments.modules.sendpaylink.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics2.trackAppEvent
import app.analytics2.trackScreenView
import app.binding.SendPayLinkBinding
import app.bratelor.filter.ReadyListener
import app.ui.navigation.Screen
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.dialog.MessageDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkViewModel
import app.strings2.StringTable

class SendPayLinkActivity : SendPayLinkActivityBase(), ReadyListener<Screen> {
    /**
     * Major units derived from the observed cart total in cents; stays 0.0 until a positive total
     * arrives.
     */
    var amount: Double = INITIAL_VALUE.toDouble()
    var transaction: Transaction? = null
    var binding: SendPayLinkBinding? = null
    /**
     * Replaced in onCreate by the intent extra, or by a fallback when the extra is missing.
     */
    private var payLink: String = StringTable.a(76837)
    private val sendPayLinkViewModel: SendPayLinkViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is nulled in onDestroy, so every binding!! below assumes the activity is not yet
        // destroyed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_pay_link)
        setupToolbar(R.string.title_payment_pay_link)

        // Stays hidden until an ErrorMessage screen shows it.
        binding!!.cardView.visibility = View.INVISIBLE
        payLink = intent.getStringExtra(StringTable.a(76842)) ?: StringTable.a(76843)
        // An empty link hides the whole root layout.
        binding!!.rootLayout.visibility = if (payLink.isNotEmpty()) View.VISIBLE else View.GONE
        binding!!.footerText.text = payLink
        // Drop any earlier observers before attaching new ones
        val sendEvents = sendPayLinkViewModel.sendEvents
        sendEvents.removeObservers(this)
        sendEvents.observe(this) { event: Screen ->
            onReady(event)
        }
        // When this is null, loadCartTotal is skipped below.
        transaction = cartViewModel.getCurrentTransaction()
        val cartTotalData = cartViewModel.observeCartTotal()
        cartTotalData.removeObservers(this)
        cartTotalData.observe(this, Observer<Long> { cartTotal ->
            binding!!.subtitleText.text = formatAmountWithCurrency(this@SendPayLinkActivity, cartTotal)
            // Totals are cents: 1999 sets amount to 19.99 and loads the link; zero or negative
            // totals only update the subtitle.
            if (cartTotal > 0L) {
                amount = cartTotal.toDouble() / 100
                sendPayLinkViewModel.loadPayLink(cartTotal, payLink)
            }
        })
        transaction?.let {
            cartViewModel.loadCartTotal(it.reference)
        }
        // A null loading value leaves the primary button state unchanged.
        sendPayLinkViewModel.loadingFlag.observe(this, { isLoading ->
            isLoading?.let {
                binding!!.primaryButton.isEnabled = it
            }
        })
        binding!!.titleText.setOnClickListener {
            onBackPressed()
        }
        binding!!.secondaryButton.setOnClickListener {
            onBackPressed()
        }

        binding!!.primaryButton.setOnClickListener {
            // Rounds back to cents: 19.99 * 100 is 1998.9999999999998 in a Double, which rounds to
            // 1999, so no cent is lost.
            sendPayLinkViewModel.loadPayLink(Math.round(amount * 100))
        }
        val sb = SpannableStringBuilder(getString(R.string.txt_pay_link_rate))
        // setSpan marks characters 24 up to but not including 30, so the rate string must be at
        // least 30 characters long or the call throws.
        val bold = StyleSpan(Typeface.BOLD)
        // Bold a fixed part of the rate text
        sb.setSpan(bold,
                24,
                30,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.amountText.text = sb
        trackScreenView(analyticsTracker, R.string.txt_pay_link_screen_view)
    }

    override fun onReady(screen: Screen) {
        when (screen) {
            is Screen.Loading -> {
                binding!!.secondaryButton.isEnabled = false
                binding!!.progressBar.visibility = View.VISIBLE
                binding!!.cardView.visibility = View.INVISIBLE
            }
            is Screen.Splash -> {
                GeneralUtils.logInfo(getString(R.string.pay_link_idle))
            }
            is Screen.ErrorMessage -> {
                binding!!.secondaryButton.isEnabled = true
                binding!!.progressBar.visibility = View.INVISIBLE
                binding!!.cardView.visibility = View.VISIBLE
                // The title doubles as a back control, so tapping the error text finishes the
                // activity.
                binding!!.titleText.text = screen.message
            }
            is Screen.Login2 -> {
                binding!!.progressBar.visibility = View.INVISIBLE
                // The dialog takes its button label from screen.email and its message from
                // screen.password, with the retry string as its title.
                val body = screen.email
                val title = screen.password
                val dialog = MessageDialog(this, false, {})
                dialog.getBinding().apply {
                    buttonLabel = body
                    icon.setImageDrawableRes(R.drawable.ic_something_went_wrong)
                    message = title
                    titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                    this.title = getString(R.string.retry)
                    // Both dialog buttons only dismiss it; nothing is retried from here.
                    actionButton.setOnClickListener {
                        dialog.dismiss()
                    }
                    closeButton.setOnClickListener {
                        dialog.dismiss()
                    }
                }
                dialog.showDialog()
                // The failure event is tracked only when rememberMe is set.
                if(screen.rememberMe) {
                    trackAppEvent(analyticsTracker, mapOf(StringTable.a(76840) to getString(R.string.event_pay_link_failed),
                        StringTable.a(76841) to getString(R.string.analytics_screen_paylink)))
                }
            }
        }
    }

    override fun getMessageResId(): Int? {
        return R.string.analytics_screen_paylink
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so any later binding!! access would throw.
        if (isNotNull(transaction))
            transaction = null
        if (isNotNull(binding))
            binding = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        // The Up item finishes via onBackPressed, yet it is still passed to super, whose result is
        // returned.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        // Skips the default back handling and only finishes this activity.
        finish()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
