/*
 * Shows the details of one transaction. It reads the transaction id, type, amount and pay-link
 * reference from the launching intent, asks the view model to load the details, and renders each
 * resulting state into the header, the totals and the basket list. A separate receipt request,
 * started by a button with the current user role, is observed as LiveData and on success opens the
 * receipt URL in a web view. Both state streams share the progress bar and the logged-out flag,
 * and the dialog created in onCreate is released again in onDestroy.
 */
package ik.emerge.velsario.transactionhistory.details.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ActivityTransactionDetailsBinding
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.TrxDetailsAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import ik.emerge.velsario.toolbox.IKDialog
import ik.emerge.velsario.toolbox.IiKDialogClickListener
import ik.emerge.velsario.transactionhistory.details.data.models.ReceiptDetailsResponse
import ik.emerge.velsario.transactionhistory.details.data.models.TransactionDetailsResponse
import app.strings2.StringTable

@AndroidEntryPoint
class TransactionDetailsActivity : Hilt_TransactionDetailsActivity(), IiKDialogClickListener {

    private lateinit var binding: ActivityTransactionDetailsBinding

    private val viewModel: TransactionDetailsViewModel by viewModels()
    /**
     * Created with the activity and filled with the basket items only when a Success state
     * arrives.
     */
    private var transactionAdapter = TrxDetailsAdapter()

    /**
     * Nullable so that clean() can drop it; every later call goes through ?. and does nothing once
     * it is null.
     */
    private var ikDialog: IKDialog? = null

    private var transactionId: Int = 0
    private var transactionType: String = StringTable.lookup(51027)
    private var transactionAmount: Long = 0
    /**
     * Default role sent with the receipt request; onCreate replaces it only for sub users viewing
     * certain transaction types.
     */
    private var userRole = StringTable.lookup(51028)
    private var payLinkReference = transactionType
    /**
     * Set only by the two Logout branches and read by the dialog click callback, so a click logs
     * the user out only when the dialog was shown for a logout.
     */
    private var userIsLoggedOut = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_details)

        setupActionBar(R.string.text_transaction_details)
        // Keeps the progress bar drawn above the other views so it stays visible while loading.
        binding.progressBar.bringToFront()

        ikDialog = IKDialog(this, this)

        // Missing extras fall back to defaults: the id and the amount become 0, and the type and
        // the pay-link reference get the fallback string.
        transactionId = intent.getIntExtra(StringTable.lookup(51052), 0)
        transactionType = intent.getStringExtra(StringTable.lookup(51053)) ?: StringTable.lookup(51054)
        transactionAmount = intent.getLongExtra(StringTable.lookup(51055), 0)
        payLinkReference = intent.getStringExtra(StringTable.lookup(51056)) ?: StringTable.lookup(51054)


        // For sub users, hide the receipt options for these transaction types and switch the role.
        if(viewModel.userDetails.isSubUser) {
            // Only sub users reach this check, and any transaction type not listed keeps the
            // receipt button and the default role.
            when (transactionType) {
                StringTable.lookup(51059), StringTable.lookup(51058), StringTable.lookup(51057) -> {
                    binding.receiptOptionsButton.visibility = View.GONE
                    userRole = StringTable.lookup(51060)
                }
            }
        }

        // Passes the id as a string together with the type, the amount and three fixed boolean
        // flags.
        binding.receiptOptionsButton.setOnClickListener {
            startActivity(Intent(this, ReceiptOptionsActivity::class.java).apply {
                putExtra(StringTable.lookup(51030), transactionId.toString())
                putExtra(StringTable.lookup(51031), transactionType)
                putExtra(StringTable.lookup(51032), true)
                putExtra(StringTable.lookup(51033), false)
                putExtra(StringTable.lookup(51034), true)
                putExtra(StringTable.lookup(51035),transactionAmount)
            })
        }

        binding.viewReceiptDetailsButton.setOnClickListener{
            viewModel.getTransactionReceiptDetails(userRole)
        }


        binding.trxDetailsRecyclerView.apply {
            adapter = transactionAdapter
            layoutManager = LinearLayoutManager(this@TransactionDetailsActivity)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // The column header stays hidden until a Success state makes it visible, so the titles
        // never appear above an empty list.
        binding.topHeader.header.visibility = View.INVISIBLE

        binding.topHeader.txtTransactionDescription.text = getString(R.string.txt_description)
        binding.topHeader.txtTransactionQuantity.text = getString(R.string.title_quantity)
        binding.topHeader.txtTransactionAmount.text = getString(R.string.txt_amount)

        // Collection is set up first, then the load starts with the id and type read from the
        // intent.
        viewModel.transactionDetails.collectIn(this, ::render)

        viewModel.launchTransactionDetailsIntent(transactionId, transactionType)

        // Observe transaction receipt details
        viewModel.receiptDetails.observe(this) {
            // Null values are ignored.
            it?.let { state -> renderReceiptDetails(state) }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        clean()
    }

    /**
     * Closes the screen with finish() instead of the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up button closes the screen; super is still called to produce the return
        // value.
        if (item.itemId == android.R.id.home) onBackPressed() // same as calling finish()
        return super.onOptionsItemSelected(item)
    }

    override fun iKDialogClickListener() {
        if(userIsLoggedOut) {
            performLogout(suspendAppLock = false)
        }
    }

    /**
     * Every branch except Idle, which only logs, and Loading hides the progress bar. Success fills
     * the bound totals, the adapter items and the pay-link reference taken from the intent.
     */
    private fun render(state: TransactionDetailsResponse) {
        when {
            state is TransactionDetailsResponse.Idle -> {
                GeneralUtils.info(StringTable.lookup(51039))
            }

            state is TransactionDetailsResponse.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            state is TransactionDetailsResponse.Error -> {
                binding.progressBar.visibility = View.GONE
                showCentredToast(state.error, Toast.LENGTH_SHORT)
            }

            state is TransactionDetailsResponse.Logout -> {
                binding.progressBar.visibility = View.GONE
                userIsLoggedOut = true
                ikDialog?.show(
                    StringTable.lookup(51042),
                    StringTable.lookup(51043),
                    StringTable.lookup(51044),
                    ContextCompat.getDrawable(this, R.drawable.ic_lock_open))
            }

            state is TransactionDetailsResponse.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.topHeader.header.visibility = View.VISIBLE
                binding.totalAmount = state.details.tranAmountText
                binding.totalVatAmount = state.details.vatAmountText
                transactionAdapter.setItems(state.details.basketItem)
                binding.payLinkReference = payLinkReference
            }
        }
    }

    /**
     * Follows the same pattern as render for the receipt request. An error toast also passes
     * tracker and screenName, and Success hands the receipt URL to webviewIntent.
     */
    private fun renderReceiptDetails(state: ReceiptDetailsResponse){
        when {
            state is ReceiptDetailsResponse.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            state is ReceiptDetailsResponse.Error -> {
                binding.progressBar.visibility = View.GONE
                showCentredToast(state.error, Toast.LENGTH_SHORT, tracker, screenName)
            }
            state is ReceiptDetailsResponse.Logout -> {
                binding.progressBar.visibility = View.GONE
                userIsLoggedOut = true
                ikDialog?.show(
                    StringTable.lookup(51047),
                    StringTable.lookup(51048),
                    StringTable.lookup(51049),
                    ContextCompat.getDrawable(this, R.drawable.ic_lock_open))
            }
            state is ReceiptDetailsResponse.Success -> {
                binding.progressBar.visibility = View.GONE
                GeneralUtils.webviewIntent(this, state.receiptUrl)
            }
        }
    }

    /**
     * Dismisses the dialog if it is showing and clears the reference, so no visible dialog is left
     * attached to the destroyed activity's window.
     */
    private fun clean() {
        if (isNotNull(ikDialog)) {
            ikDialog?.let {
                if (it.isShowing)
                    it.dismiss()
                ikDialog = null
            }
        }
    }

    companion object {
        init {
            // Registers this class with StringTable when the companion object is initialised.
            StringTable.register(TransactionDetailsActivity::class.java, 1613)
        }

        @JvmField
        val EXTRA_TRANSACTION_AMOUNT: String? = null
        @JvmField
        val EXTRA_TRANSACTION_ID: String? = null
        @JvmField
        val EXTRA_TRANSACTION_TYPE: String? = null
    }
}
