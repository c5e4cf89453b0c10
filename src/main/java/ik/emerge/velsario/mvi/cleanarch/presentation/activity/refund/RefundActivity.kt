/*
 * Shows a refund screen for one earlier transaction. It reads the transaction and its line items
 * from the saved state or the launching intent. It then fills the data-bound layout with the
 * user's contact details, the receipt number, the item list and the formatted totals. The refund
 * button opens a card payment screen with a refund type, and RefundViewModel supplies the user
 * details and the device type that picks which screen that is. The binding, data and adapter are
 * held from onCreate until onDestroy drops them.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.device.data.Device
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.Refund1Binding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.DatectsCardPaymentActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.TransactionItemAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionVatAmount
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.mvi.cleanarch.utils.isNull
import ik.emerge.velsario.transaction.mirivo.ui.PaymentCard
import app.strings2.StringTable

@AndroidEntryPoint
class RefundActivity : Hilt_RefundActivity() {

    private var _binding: Refund1Binding? = null
    /**
     * Non-null view of _binding, usable only between setContentView in onCreate and clean in
     * onDestroy; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private var transaction: Transaction? = null
    private var transactionItems: ArrayList<TransactionItem>? = null
    private var transactionItemAdapter: TransactionItemAdapter? = null
    /**
     * The viewModels delegate scopes the ViewModel to this activity, so one instance survives
     * configuration changes.
     */
    private val viewModel: RefundViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.refund_1)
        setupActionBar(R.string.velsario_refund)
        // A recreated activity restores its data from the bundle, and the intent extras are read
        // only on first creation.
        if (savedInstanceState != null) {
            transaction = savedInstanceState.getSerializable(StringTable.get(32613)) as Transaction
            transactionItems = savedInstanceState.getSerializable(StringTable.get(32611)) as ArrayList<TransactionItem>
        }
        if (isNull(savedInstanceState)) {
            transaction = intent.getSerializableExtra(StringTable.get(32613)) as Transaction
            // The safe cast leaves the items null if the extra is missing or of another type, and
            // the list is then left empty below.
            transactionItems = intent.getSerializableExtra(StringTable.get(32611)) as? ArrayList<TransactionItem>
        }
        transactionItemAdapter = TransactionItemAdapter()
        // Any exception while filling the layout is printed and swallowed, so the screen still
        // opens with whatever fields were set before it.
        try {
            with(binding) {
                name =
                    String.format(
                        StringTable.get(32615),
                        viewModel.userDetails.firstName,
                        viewModel.userDetails.lastName
                    )
                mobileNumber = viewModel.userDetails.phoneNumber
                email = viewModel.userDetails.email
                // Falls back to a fixed table string when either the transaction or its reference
                // is null.
                receiptNumber = transaction?.reference ?: StringTable.get(32617)
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(this@RefundActivity, RecyclerView.VERTICAL, false)
                    // The adapter is attached before it has items, and setItems below fills it in
                    // place.
                    transactionItemAdapter?.let { adapter = it }
                }
                with(topHeader) {
                    txtTransactionDescription.text = getString(R.string.txt_description)
                    txtTransactionQuantity.text = getString(R.string.txt_quantity)
                    txtTransactionAmount.text = getString(R.string.txt_amount)
                }
                refund1ButtonRefund.setOnClickListener {
                    startTransaction()
                }
                val items = transactionItems
                // Items reach the adapter only when the list is non-null and has at least one
                // entry.
                if (!items.isNullOrEmpty()) {
                    transactionItemAdapter?.setItems(items)
                }
                transaction?.run {
                    // Both totals come from the same cost field; the helpers format them with this
                    // activity as the context.
                    totalVatAmount = getFormattedTransactionVatAmount(this@RefundActivity, cost)
                    totalAmount = getFormattedTransactionAmount(this@RefundActivity, cost)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clean()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow opens HomeActivity with CLEAR_TOP, which removes the activities
        // above an existing HomeActivity; the call still falls through to super for its return
        // value.
        if (item.itemId == android.R.id.home) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(StringTable.get(32620), transaction)
        outState.putSerializable(StringTable.get(32621), transactionItems)
    }

    private fun startTransaction() {
        // A BLUPAD device is routed to the Mirivo payment screen; every other device type goes to
        // PaymentCard.
        val intent = if (viewModel.getSelectedDevice() == Device.types.BLUPAD)
            Intent(this, DatectsCardPaymentActivity::class.java)
        else Intent(this, PaymentCard::class.java)
        // Both payment screens get the same two extras: the refund type and the transaction as
        // loaded in onCreate.
        intent.putExtra(StringTable.get(32609), Transaction.TYPE_REFUND)
        intent.putExtra(StringTable.get(32610), transaction)
        startActivity(intent)
    }

    private fun clean() {
        // Drops every reference so the destroyed activity no longer holds the views, the data or
        // the adapter.
        if (isNotNull(_binding)) _binding = null
        if (isNotNull(transaction)) transaction = null
        if (isNotNull(transactionItems)) transactionItems = null
        if (isNotNull(transactionItemAdapter)) transactionItemAdapter = null
    }

    companion object {
        @JvmField
        val EXTRA_TRANSACTION: String? = null

        @JvmField
        val EXTRA_TRANSACTION_ITEMS: String? = null

        init {
            // Sets up the encoded string constants of this class
            StringTable.initClass(RefundActivity::class.java, 1593)
        }
    }
}
