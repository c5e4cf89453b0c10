/*
 * Shows a generated payment link for the current transaction and lets the user copy it, share it
 * or finish the sale. In onCreate the activity reads the reference extra, takes the transaction
 * from SendPayLinkViewModel and requests its cart total through setup. A positive total triggers
 * link generation, whose states come back through render. Copying or sharing calls
 * copyPayLinkTriggered, whose LiveData drives the Done button's enabled state, and Done clears the
 * cart before leaving. The binding is only valid between onCreate and onDestroy, where clean nulls
 * it.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ActivitySendPayLinkBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink.SendPayLinkState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.ShareIntentReceiver
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.copyTextToClipboard
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import app.strings2.StringTable

@AndroidEntryPoint
class SendPayLinkActivity : IKBaseActivity(), IView<SendPayLinkState> {
    private val viewModel: SendPayLinkViewModel by viewModels()

    private var _binding: ActivitySendPayLinkBinding? = null
    /**
     * Throws if read before setContentView in onCreate or after clean in onDestroy has nulled the
     * backing field.
     */
    private val binding get() = _binding!!
    private var currentTransaction: Transaction? = null

    /**
     * Overwritten in onCreate by the intent extra or its fallback before any code reads it.
     */
    private var payLinkReference: String = StringTable.lookup(46942)

    /**
     * Holds the cart total divided by 100, used only as a tracking property; it stays 0.0 until a
     * positive total arrives.
     */
    private var currentTrxTotal: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_send_pay_link
        )

        setupActionBar(R.string.app_name_live)

        binding.run {
            cvPayLinkContainer.visibility = View.INVISIBLE
        }

        val currentIntent = intent.getStringExtra(StringTable.lookup(46980))
        // An empty reference hides its container here and later changes which text
        // sharePayLinkIntent puts in the share body and subject.
        payLinkReference = currentIntent ?: StringTable.lookup(46981)
        binding.cvPayLinkReferenceContainer.visibility =
            if (payLinkReference.isEmpty()) View.GONE else View.VISIBLE
        binding.tvPayLinkReference.text = payLinkReference

        viewModel.observeGeneratedPayLink().run {
            // Drops any observer this activity already attached to the returned LiveData, so
            // callbacks are not registered twice if the same instance is observed again.
            removeObservers(this@SendPayLinkActivity)
            observe(this@SendPayLinkActivity) { state ->
                render(state)
            }
        }

        // Must run before setup below, because setup only requests a total when this is non-null.
        currentTransaction = viewModel.currentTransaction

        viewModel.totalCartCost.run {
            removeObservers(this@SendPayLinkActivity)
            observe(this@SendPayLinkActivity) {
                binding.tvPayLinkAmount.text =
                    this@SendPayLinkActivity.getFormattedTransactionAmount(it)
                // A zero or negative total still shows the formatted amount but never starts link
                // generation, so no Success state follows. For example, 1250 is stored as 12.5 and
                // 1250 is passed to generatePayLinkIntent.
                if (it > 0) {
                    currentTrxTotal = (it / 100.00)
                    viewModel.generatePayLinkIntent(it, payLinkReference)
                }
            }
        }

        setup()

        viewModel.sendPayLinkCopied.observe(this@SendPayLinkActivity) { copied ->
            if (copied != null) {
                // A null value leaves the button in its current state.
                binding.btnPayLinkDone.isEnabled = copied
            }
        }

        binding.tvPayLink.setOnClickListener {
            copyToClipboard()
        }

        binding.btnPayLinkShare.setOnClickListener {
            val label = getString(R.string.Tap_Button_PayLink_Share)
            tracker.track(
                label,
                mapOf(
                    getString(R.string.Event_Prop_Page_Location_Tracker) to PersistentHelper.getPayLinkDoneCount().toString()
                )
            )
            sharePayLinkIntent()
        }

        binding.btnPayLinkDone.setOnClickListener {
            // The count is incremented before tracking, so the event reports the new value.
            PersistentHelper.setPayLinkDoneCount(PersistentHelper.getPayLinkDoneCount() + 1)
            val label = getString(R.string.Tap_Button_PayLink_Done)
            tracker.track(
                label,
                mapOf(
                    getString(R.string.Event_Prop_Page_Location_Tracker) to PersistentHelper.getPayLinkDoneCount().toString(),
                    getString(R.string.Event_Prop_Trx_Total).lowercase() to currentTrxTotal.toString()
                )
            )
            completeTransaction()
        }

        setupRateText()

        val genericLabel = getString(R.string.View_Payment_Pay_Link)
        tracker.screen(genericLabel)
    }

    /**
     * Requests the cart total for the current transaction
     *
     */
    private fun setup() {
        currentTransaction?.let {
            viewModel.launchCartTotalCostIntent(it.row_id)
        }
    }

    /**
     * Invoked 0n activity back pressed, simply finishes the current activity
     *
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        clean()
    }

    /**
     * Idle only logs. Error and Success both hide the progress indicator, Loading hides the link
     * card and disables Share until Success re-enables it, and Success fills the link text that
     * copying and sharing later read.
     */
    override fun render(state: SendPayLinkState) {
        when (state) {
            is SendPayLinkState.Idle -> {
                GeneralUtils.info(getString(R.string.pay_link_idle))
            }

            is SendPayLinkState.Error -> {
                binding.circularProgressIndicator.visibility = View.INVISIBLE
                showErrorMessage(state.title, state.error)
                // Error is tracked only when the state asks for it, while Success is tracked every
                // time.
                if (state.logEvent) {
                    val label = getString(R.string.Failure_PayLink_QR_Code)
                    tracker.track(label)
                }
            }

            is SendPayLinkState.Loading -> {
                binding.btnPayLinkShare.isEnabled = false
                binding.circularProgressIndicator.visibility = View.VISIBLE
                binding.cvPayLinkContainer.visibility = View.INVISIBLE
            }

            is SendPayLinkState.Success -> {
                binding.btnPayLinkShare.isEnabled = true
                binding.circularProgressIndicator.visibility = View.INVISIBLE
                binding.cvPayLinkContainer.visibility = View.VISIBLE
                binding.tvPayLink.text = state.payLinkUrl
                val label = getString(R.string.Success_PayLink_QR_Code)
                tracker.track(label)
            }
        }
    }

    private fun setupRateText() {
        // The bold range is fixed at characters 24 through 29, whatever text the string resource
        // holds in the active locale.
        val amountText = SpannableStringBuilder(getString(R.string.Send_Link_Rate))
        amountText.setSpan(
            StyleSpan(Typeface.BOLD),
            24,
            30,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvPayLinkRate.text = amountText
    }

    /**
     * Copies the generated pay link to clipboard
     *
     */
    private fun copyToClipboard() {
        val label = getString(R.string.Tap_Text_Payment_Pay_Link)
        tracker.track(
            label,
            mapOf(
                getString(R.string.Event_Prop_Page_Location_Tracker) to PersistentHelper.getPayLinkDoneCount().toString(),
                getString(R.string.Event_Prop_Page_Location) to getString(R.string.Event_Page_Location),
                getString(R.string.Event_Prop_Trx_Total).lowercase() to currentTrxTotal.toString()
            )
        )
        // Copies whatever the link view currently shows, which is the URL from the last Success
        // state.
        copyTextToClipboard(
            this,
            getString(R.string.Payment_SendPayLink),
            binding.tvPayLink.text.toString()
        )
        showNormalToast(
            this,
            getString(R.string.validation_copied),
            onDismiss = null
        )
        // Reports the copy to the ViewModel, which feeds the sendPayLinkCopied flag observed in
        // onCreate.
        viewModel.copyPayLinkTriggered()
    }

    /**
     * Share built and generated pay link url
     *
     */
    private fun sharePayLinkIntent() {
        // The first body part holds the link, and the reference part built below is appended to it
        // in the EXTRA text.
        val shareBody1 = StringBuilder(getString(R.string.payment_share_link_message))
            .append(StringTable.lookup(46963))
            .append(getString(R.string.email_share_link_message_1))
            .append(StringTable.lookup(46964))
            .append(binding.tvPayLink.text.toString())
            .append(StringTable.lookup(46963))

        // Uses the reference label only when a reference exists, and a table string otherwise.
        val thirdLine = if (payLinkReference.isEmpty()) StringTable.lookup(46967) else {
            getString(R.string.payment_reference_label)
        }

        val shareBody2 = StringBuilder(thirdLine)
            .append(payLinkReference)

        // The subject is the header, then a table string chosen by whether the reference is empty,
        // then the label or a table string, then the reference itself.
        val subjectPrefix =
            getString(R.string.email_share_link_message_header) + (if (payLinkReference.isEmpty()) StringTable.lookup(46967) else StringTable.lookup(46969))

        val subjectSuffix = subjectPrefix.plus(if (payLinkReference.isEmpty()) StringTable.lookup(46967) else {
            getString(R.string.payment_reference_label)
        }).plus(payLinkReference)

        val sendIntent = Intent()
            .apply {
                action = StringTable.lookup(46971)
                putExtra(StringTable.lookup(46972), "$shareBody1$shareBody2")
                putExtra(StringTable.lookup(46973), subjectSuffix)
                type = StringTable.lookup(46974)
            }

        val broadcastPending = Intent(this, ShareIntentReceiver::class.java)

        /** share chooser with broadcaster */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Passing this PendingIntent's IntentSender to createChooser makes the system notify
            // ShareIntentReceiver with the target the user picks. Request code 0 with
            // FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
            val pi = PendingIntent.getBroadcast(
                this,
                0,
                broadcastPending,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            startActivity(Intent.createChooser(sendIntent, null, pi.intentSender))
        } else {
            // On older versions no chooser is built and the receiver gets no callback.
            startActivity(sendIntent)
        }
        // Sharing counts as copying too, so it drives the same flag as copyToClipboard.
        viewModel.copyPayLinkTriggered()
    }

    private fun completeTransaction() {
        // Done only navigates after clearCart reports a result. A true result returns to
        // HomeActivity with CLEAR_TOP, removing the activities above it, and a false result just
        // closes this screen.
        viewModel.clearCart().run {
            removeObservers(this@SendPayLinkActivity)
            observe(this@SendPayLinkActivity) {
                if (it) {
                    val intent = Intent(this@SendPayLinkActivity, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Display a pop-up error message dialog
     *
     * @param title [String]
     * @param message [String]
     */
    private fun showErrorMessage(title: String, message: String) {
        // The dialog's own callback does nothing, so the two buttons below handle the outcomes.
        val diag = getMessageDialog(false) {
            //do nothing
        }

        diag.uiBinder.run {
            setTitle(title)
            setCompatImageDrawable(image, R.drawable.ic_warning)
            setMessage(message)
            setBtnText(getString(R.string.try_again))
            txtMessage.textAlignment = 4

            btnPositive.setOnClickListener {
                // Retry restarts the flow from the cart total request rather than regenerating the
                // link directly.
                setup()
                diag.dismiss()
            }

            btnClose.setOnClickListener {
                // Closing abandons the link screen entirely.
                finish()
                diag.dismiss()
            }
        }

        diag.show()
    }

    /**
     * Called from onDestroy after super, so binding must not be read after this point.
     */
    private fun clean() {
        if (isNotNull(currentTransaction)) {
            currentTransaction = null
        }

        if (isNotNull(_binding)) {
            _binding = null
        }
    }
}
