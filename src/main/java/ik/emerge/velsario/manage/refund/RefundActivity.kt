/*
 * Shows a transaction and its items for review and starts a card refund for it. onCreate first
 * takes the transaction and item list from saved state or from the intent, then fills the binding
 * with the user's details from RefundViewModel, the receipt number, amounts and items. It then
 * prepares the card reader in one of two ways, depending on the Mirivo microservices flag, and
 * registers a handler for the result of the device connection screen. The refund button checks
 * that the device adapter is BluPad and opens DatectsCardPaymentActivity with the transaction.
 * onSaveInstanceState writes both values back to a bundle, and onDestroy drops all held
 * references.
 */
package ik.emerge.velsario.manage.refund

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.Refund1Binding
import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.formatCurrencyAmount
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.home.HomeActivity
import app.strings2.StringTable
import app.ui.transactions.TransactionAdapter

class RefundActivity : BaseRefundActivity() {

    /**
     * @purpose to bind the form
     **/
    private var binding: Refund1Binding? = null

    /**
     * @purpose to store the transaction into Transaction instance
     **/
    private var transaction: Transaction? = null

    /**
     * @purpose to store the transaction items
     **/
    private var items: ArrayList<TransactionItem>? = null

    /**
     * @purpose variable used for TransactionAdapter
     **/
    private var adapter: TransactionAdapter? = null
    /**
     * This is only used on the error path in onCreate; as a lateinit it must be assigned before
     * that path runs, or the access throws.
     */
    lateinit var refundLogger: Logger

    /**
     * Both view models are created lazily on first access and are scoped to this activity, so they
     * survive configuration changes.
     */
    private val viewModel: RefundViewModel by viewModels()
    private val bluetoothViewModel: BluetoothDeviceViewModel by viewModels()

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DataBindingUtil.setContentView(this, R.layout.refund1)

        setupToolbar(R.string.title_refund)

        val itemsKey = StringTable.get(48233)
        val txnKey = StringTable.get(48235)

        if (bundle != null) {
            // On recreation both values come from the saved bundle; the hard cast on the
            // transaction throws if its entry is missing or of another type.
            transaction = bundle.getSerializable(txnKey) as Transaction
            items = bundle.getSerializable(itemsKey) as java.util.ArrayList<TransactionItem>
        }

        // On a fresh start the intent is read instead; items uses a safe cast, so a missing list
        // becomes null, while a missing transaction makes the hard cast throw.
        if (isNull(bundle)) {
            transaction = intent.getSerializableExtra(txnKey) as Transaction
            items = intent.getSerializableExtra(itemsKey) as? java.util.ArrayList<TransactionItem>
        }

        adapter = TransactionAdapter()

        // Any exception while filling the screen is logged and shown as a toast, and the device
        // setup below still runs.
        try {
            binding!!.run {
                // The format string from StringTable receives the first name and then the last
                // name as its two arguments.
                setSubtitle(
                    String.format(
                        StringTable.get(48237),
                        viewModel.details.firstName,
                        viewModel.details.lastName
                    )
                )
                setDescription(viewModel.details.phoneNumber)
                setTitle(viewModel.details.email)
                // The receipt number goes into the amount field, and a StringTable default is used
                // when there is no transaction.
                setAmount(transaction?.receiptNumber ?: StringTable.get(48239))

                itemsRecyclerView.layoutManager = LinearLayoutManager(
                    this@RefundActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter?.let { itemsRecyclerView.adapter = it }

                summaryComponent.transactionDescription.text = getString(R.string.heading_item)
                summaryComponent.transactionQuantity.text = getString(R.string.heading_quantity)
                summaryComponent.transactionAmount.text = getString(R.string.heading_amount)

                actionButton.setOnClickListener { refund() }

                // The list is only submitted when it has entries; for null or empty items the
                // adapter stays empty.
                if (!items.isNullOrEmpty()) {
                    items?.let { adapter?.submitList(it) }
                }

                transaction?.let {
                    // Both fields show the same transaction amount, once through
                    // formatCurrencyAmount and once through formatAmountWithCurrency.
                    setName(formatCurrencyAmount(this@RefundActivity, it.amount))
                    setReference(formatAmountWithCurrency(this@RefundActivity, it.amount))
                }
            }
        } catch (e: Exception) {
            refundLogger.info(getString(R.string.error_starting_transaction))
            Toast.makeText(
                this,
                getString(R.string.error_starting_transaction),
                Toast.LENGTH_SHORT
            ).show()
        }

        // On the Mirivo microservices path only Bluetooth permissions are requested. Otherwise an
        // already connected pin pad is enabled and authorised at once, and card device permissions
        // are then required. If they are not granted, the failure is logged and the card-machine
        // prompt is shown.
        if (bluetoothViewModel.isMicroServicesMirivoEnabled()) {
            ensureBluetoothPermissions()
        } else {
            if (bluetoothViewModel.isPinPadConnected()) {
                bluetoothViewModel.setBluetoothEnabled(true)
                bluetoothViewModel.startDeviceAuth()
            }
            ensureCardDevicePermissions(true) {
                GeneralUtils.logError(StringTable.get(22182))
                showCardMachineRequired()
            }
        }

        // Handles the result of the device connection screen
        registerActivityLauncher { result ->
            if (result.resultCode == RESULT_OK) {
                // Results with no data intent are ignored, and so is any result code other than
                // RESULT_OK.
                result.data?.run {
                    // Both branches read the same key with a default of false, so the flag has no
                    // effect here.
                    val isOpen =
                        if (bluetoothViewModel.isMicroServicesMirivoEnabled()) getBooleanExtra(
                            StringTable.get(39407),
                            false
                        )
                        else getBooleanExtra(StringTable.get(39407), false)
                    val isClose =
                        if (bluetoothViewModel.isMicroServicesMirivoEnabled()) getBooleanExtra(
                            StringTable.get(39408),
                            false
                        )
                        else getBooleanExtra(StringTable.get(39408), false)
                    // Closing takes priority: if both extras are true, Bluetooth is disabled and
                    // the screen finishes without the connected message.
                    if (isClose) {
                        bluetoothViewModel.setBluetoothEnabled(false)
                        finish()
                    } else {
                        when (isOpen) {
                            true -> {
                                showSuccessMessage(
                                    getString(R.string.title_connected),
                                    getString(R.string.txt_connected),
                                    true
                                )
                                // On the Mirivo path a successful connection only shows the
                                // message; enabling Bluetooth and starting device auth happen only
                                // on the other path.
                                if (!bluetoothViewModel.isMicroServicesMirivoEnabled()) {
                                    bluetoothViewModel.setBluetoothEnabled(
                                        true
                                    )
                                    bluetoothViewModel.startDeviceAuth()
                                }
                            }

                            false -> {
                                // This is also reached when the open extra is missing, because it
                                // defaults to false.
                                showAlertFailedToConnect(
                                    getString(R.string.title_failed),
                                    getString(R.string.txt_failed),
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        if (isNotNull(binding)) {
            binding = null
        }

        if (isNotNull(transaction)) {
            transaction = null
        }

        if (isNotNull(items)) {
            items = null
        }

        if (isNotNull(adapter)) {
            adapter = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity and removes the activities
            // above it; the super call below still runs afterwards.
            val home = Intent(this, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(home)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // These keys are written for the bundle that onCreate reads when the activity is
            // recreated.
            putSerializable(StringTable.get(48242), transaction)
            putSerializable(StringTable.get(48243), items)
        }
    }

    companion object {
        private const val RESULT_NONE = 0
    }

    /** The refund button: a refund is taken on the BluPad reader through the card payment screen. */
    private fun refund() {
        // require throws IllegalArgumentException with the StringTable message when the adapter is
        // anything other than BLUPAD, so no payment screen opens.
        require(bluetoothViewModel.getDeviceAdapter() == Device.types.BLUPAD) { StringTable.get(0xC85B) }
        val intent = Intent(this, DatectsCardPaymentActivity::class.java)
        intent.putExtra(StringTable.get(51289), 20)
        // The transaction is passed as it is, even when it is null.
        intent.putExtra(StringTable.get(51290), transaction)
        startActivity(intent)
    }
}
