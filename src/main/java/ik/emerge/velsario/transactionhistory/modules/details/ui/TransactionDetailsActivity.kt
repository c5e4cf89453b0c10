/*
 * Shows one transaction's details and lets the user request its receipt. onCreate reads the index,
 * status, timestamp and receipt number from the intent and wires the views. It then starts two
 * streams from TransactionDetailsViewModel. The detailsFlow stream, handled by handleReceiptState,
 * fills the summary and basket list. The receipt LiveData, fed after the action button is tapped
 * and handled by handleDetailsState, opens a link, shows a toast or shows an error dialog. Both
 * handlers share the progress bar and the isErrorShown flag read by onConfirm.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.trackScreenName
import app.binding.TransactionDetailsBinding
import app.navigation.Destination
import app.navigation.Route
import app.strings2.StringTable
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.hide
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.show
import ik.emerge.velsario.helper.utils.showToast
import basket.BasketItemsAdapter

class TransactionDetailsActivity : HiltTransactionDetailsActivity(), DialogConfirmListener {

    private lateinit var binding: TransactionDetailsBinding
    private val viewModel: TransactionDetailsViewModel by viewModels()
    private val basketAdapter = BasketItemsAdapter()
    /**
     * Created in onCreate with this activity as both context and confirm listener, and released in
     * onDestroy.
     */
    private var dialogHelper: NetworkResponseDialog? = null

    private var transactionIndex: Int = DEFAULT_INT
    private var transactionStatus: String = StringTable.get(2972)
    private var receiptLabel: String = StringTable.get(2973)
    /**
     * Replaced in onCreate by the intent extra or a table fallback, sent with each receipt request
     * and shown as the transaction id.
     */
    private var receiptNumber: String = StringTable.get(2972)
    private var timestamp: Long = 0L
    /**
     * Set by either error dialog and never cleared here, so every later onConfirm calls
     * updateNfcState(false).
     */
    private var isErrorShown: Boolean = false

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_details)
        setupToolbar(title = R.string.titiel_trans_detail)
        // Keeps the progress bar drawn above the content views.
        binding.progressBar.bringToFront()
        dialogHelper = NetworkResponseDialog(this, this)

        // A missing extra falls back to 0 for index and timestamp, and to one table string for
        // status and receipt number, so the later code never gets null.
        transactionIndex = intent.getIntExtra(StringTable.get(2987), 0)
        transactionStatus =
            intent.getStringExtra(StringTable.get(2988)) ?: StringTable.get(2989)
        timestamp = intent.getLongExtra(StringTable.get(2990), 0L)
        receiptNumber = intent.getStringExtra(StringTable.get(2991))
            ?: StringTable.get(2989)

        // Flagged accounts get no action button for these statuses
        if (viewModel.userDetails.isSubUser) {
            // Statuses outside these three leave the button visible, and users who are not sub
            // users skip the check.
            when (transactionStatus) {
                StringTable.get(2992),
                StringTable.get(2993),
                StringTable.get(2994)
                -> {
                    receiptLabel = StringTable.get(2995)
                    binding.actionButton.visibility = View.GONE
                }
            }
        }

        binding.actionButton.setOnClickListener { viewModel.getTransactionReceiptDetails(receiptNumber) }
        binding.cancelButton.setOnClickListener { finish() }

        binding.itemsList.adapter = basketAdapter
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        binding.itemsList.setHasFixedSize(true)
        binding.itemsList.isNestedScrollingEnabled = false

        // INVISIBLE keeps the header's space in the layout until TransactionDestination makes it
        // visible.
        binding.transactionSummary.headerLayout.visibility = View.INVISIBLE
        binding.transactionSummary.itemHeader.text = getString(R.string.heading_item)
        binding.transactionSummary.quantityHeader.text = getString(R.string.heading_quantity)
        binding.transactionSummary.amountHeader.text = getString(R.string.heading_amount)

        // The details collector is attached before loadTransaction starts the fetch. The receipt
        // observer gets values only after the action button is pressed.
        viewModel.detailsFlow.collectIn(this) { handleReceiptState(it) }
        viewModel.loadTransaction(transactionIndex, transactionStatus)
        viewModel.receipt.observe(this) { handleDetailsState(it) }

        this.trackScreenName(analyticsTracker, screenKey)
    }

    private fun handleDetailsState(route: Route) {
        // Renders receipt request results; every branch except BackRoute hides the progress bar
        // that BackRoute shows.
        when (route) {
            is Route.BackRoute -> binding.progressBar.show()
            is Route.Text -> {
                binding.progressBar.hide()
                GeneralUtils.openLinkAlias(this, route.value)
            }
            is Route.NamedRoute -> {
                binding.progressBar.hide()
                showToast(route.name, 0, analyticsTracker, screenKey)
            }
            is Route.CloseRoute -> {
                binding.progressBar.hide()
                isErrorShown = true
                dialogHelper?.showAll(
                    StringTable.get(2984),
                    StringTable.get(2982),
                    StringTable.get(2983),
                    ContextCompat.getDrawable(this, R.drawable.ic_error_outline)
                )
            }
        }
    }

    /**
     * Renders the details stream: Idle shows the progress bar, Pending only logs, and the other
     * branches hide it.
     */
    private fun handleReceiptState(state: Destination) {
        when (state) {
            is Destination.Pending -> GeneralUtils.logInfo(StringTable.get(2974))
            is Destination.Idle -> binding.progressBar.show()
            is Destination.Labelled -> {
                binding.progressBar.hide()
                showToast(state.value, 0)
            }
            is Destination.Done -> {
                binding.progressBar.hide()
                isErrorShown = true
                dialogHelper?.showAll(
                    StringTable.get(2979),
                    StringTable.get(2977),
                    StringTable.get(2978),
                    ContextCompat.getDrawable(this@TransactionDetailsActivity, R.drawable.ic_error_outline)
                )
            }
            is Destination.TransactionDestination -> {
                // The header, bound fields and basket list are filled only here, so before this
                // state arrives the list stays empty and the header hidden.
                binding.progressBar.hide()
                binding.transactionSummary.headerLayout.visibility = View.VISIBLE
                binding.transactionDate = state.detail.tranAmountText
                binding.transactionStatus = state.detail.vatAmountText
                basketAdapter.updateItems(state.detail.basketItem)
                binding.transactionId = receiptNumber
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still showing so it does not outlive the window, then drops
        // the reference.
        if (isNotNull(dialogHelper)) {
            dialogHelper?.let {
                if (it.isShowing) it.dismiss()
                dialogHelper = null
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow finishes the activity through onBackPressed, and the super call's
            // result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() = finish()

    /**
     * Listener callback for the dialog built in onCreate; it acts only once an error dialog has
     * been shown.
     */
    override fun onConfirm() {
        if (isErrorShown) updateNfcState(false)
    }

}
