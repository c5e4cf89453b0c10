/*
 * Runs a cash-payment screen: a keypad builds the received amount in hundredths, which is shown
 * against the cost of the transaction loaded from the local database. Pressing pay checks the
 * amount, may open a Bluetooth cash drawer, shows a non-cancelable progress dialog and records the
 * purchase on the IO dispatcher through CashTransactionHelper. Every outcome of that call goes
 * through sendConfirmation, which logs out, marks the transaction as cash and leads to receipt
 * options, or shows an error. The keypad, the pay button and the background call share currentVal,
 * currentTransaction and progressAlert. Drawer reconnection runs through a device picker whose
 * result returns under request code 1012.
 */
package ik.emerge.velsario.uicontrollers.ktx

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.belrirex.sdk.helper.UserHelper
import com.belrirex.sdk.io.soap.helpers.SoapHelper
import com.belrirex.sdk.payments.cash.data.soap.appCashPurchaseResponse
import com.belrirex.sdk.printer.bluetooth.DrawerManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.custom.widget.IconDialog
import app.binding.PaymentCashBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.MiscHelper
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.helper.cash.CashTransactionHelper
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.hideKeyBoard
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import ik.emerge.velsario.transaction.cash.CashPaymentViewModel
import app.strings2.StringTable
import java.io.IOException
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentCashActivity: Hilt_PaymentCashActivity() {

    private lateinit var binding: PaymentCashBinding
    /**
     * Provides the VAT-included flag passed to recordCashPurchase.
     */
    private val viewModel: CashPaymentViewModel by viewModels()

    /**
     * Created and shown when payment starts; dismissed by sendConfirmation, or by onDestroy if
     * still showing.
     */
    private var progressAlert: IconDialog? = null
    /**
     * Holds the toOpen argument of the last reconnectToDrawer call.
     */
    private var toOpenDrawer = false

    /**
     * The amount received, in hundredths of the currency unit, so 1250 is displayed as 12.50 after
     * division by 100.0.
     */
    private var currentVal: Long = 0
    /**
     * Assigned inside onCreate's try block; if loading fails it stays unset, and later reads throw
     * into the surrounding catch blocks.
     */
    private lateinit var currentTransaction: Transaction

    /**
     * Keeps no state of its own, so each keypad button can get its own instance; every tap reads
     * and writes currentVal on the activity and redraws the received, due and change fields.
     */
    inner class NumberPadClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val payButtonFormat = StringTable.get(65063)

            //get value corresponding to the view clicked
            val value = when (v?.id) {
                R.id.fTransButton1 -> 1
                R.id.fTransButton2 -> 2
                R.id.fTransButton3 -> 3
                R.id.fTransButton4 -> 4
                R.id.fTransButton5 -> 5
                R.id.fTransButton6 -> 6
                R.id.fTransButton7 -> 7
                R.id.fTransButton8 -> 8
                R.id.fTransButton9 -> 9
                R.id.fTransButton0 -> 0
                R.id.fTransButton00 -> NUM_PAD_00
                R.id.fTransButtonC -> NUM_PAD_CLEAR
                else -> 0
            }

            //calculate current value
            val td: Long = when (value) {
                NUM_PAD_CLEAR -> {
                    0
                }
                NUM_PAD_00 -> {
                    currentVal * 100
                }
                else -> {
                    currentVal * 10 + value
                }
            }

            //accept value if in range and update the amounts shown
            try {
                // The candidate is accepted only when it and cost plus candidate are both at most
                // MAX_TRANS_VALUE; otherwise currentVal keeps its old value, but the fields below
                // are still redrawn.
                if (td.toFloat() <= MAX_TRANS_VALUE) {
                    if (currentTransaction.cost + td <= MAX_TRANS_VALUE) {
                        currentVal = td
                    }
                }

                Log.d(StringTable.get(65065), StringTable.get(65066) + currentVal)

                binding.payCashReceived.text = String.format(
                    payButtonFormat, GeneralUtils.getCurrencyString(this@PaymentCashActivity),
                    GeneralUtils.getDisplayMoneyFormatter().format(currentVal / 100.0)
                )
                binding.payCashDue.text = String.format(
                    payButtonFormat, GeneralUtils.getCurrencyString(this@PaymentCashActivity),
                    GeneralUtils.getDisplayMoneyFormatter().format(currentTransaction.cost / 100.0)
                )
                // Change is received minus cost and can be negative: received 1000 against cost
                // 1250 shows -2.50.
                binding.payCashChange.text = String.format(
                    payButtonFormat, GeneralUtils.getCurrencyString(this@PaymentCashActivity),
                    GeneralUtils.getDisplayMoneyFormatter().format((( currentVal - currentTransaction.cost) / 100.0))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Content and keypad listeners are set up first; currentTransaction is loaded afterwards,
     * before any tap can be delivered, and the drawer is probed last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val cashFormat = StringTable.get(68499)
        val labelFormat = StringTable.get(68500)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.payment_cash
        )

        setupActionBar( R.string.title_pay_cash)
        logEventEmail(R.string.screen_cash_payment)

        // After recreation the received amount is read back from the bundle; a fresh start begins
        // at zero.
        currentVal = if(savedInstanceState != null) {
            savedInstanceState.getLong(StringTable.get(68503))
        } else {
            0
        }

        binding.fTransButton1.setOnClickListener(NumberPadClickListener())
        binding.fTransButton2.setOnClickListener(NumberPadClickListener())
        binding.fTransButton3.setOnClickListener(NumberPadClickListener())
        binding.fTransButton4.setOnClickListener(NumberPadClickListener())
        binding.fTransButton5.setOnClickListener(NumberPadClickListener())
        binding.fTransButton6.setOnClickListener(NumberPadClickListener())
        binding.fTransButton7.setOnClickListener(NumberPadClickListener())
        binding.fTransButton8.setOnClickListener(NumberPadClickListener())
        binding.fTransButton9.setOnClickListener(NumberPadClickListener())
        binding.fTransButton0.setOnClickListener(NumberPadClickListener())
        binding.fTransButton00.setOnClickListener(NumberPadClickListener())
        binding.fTransButtonC.setOnClickListener(NumberPadClickListener())

        // Classifies the payment into three results: nothing entered, too little received (message
        // includes the cost), or the validPayment text. Only the last proceeds.
        binding.btnPayWithCash.setOnClickListener {
            val methodName = StringTable.get(68470)

            logEventEmail(R.string.ga_pay_cash)
            val validPayment = StringTable.get(68473)
            var result = ""

            try {
                Log.d(methodName, StringTable.get(68472) + currentVal)
                // Example with cost 1250: currentVal 0 gives the empty-amount message, 1000 gives
                // the shortfall message, 1250 or more is valid, so an exact payment with zero
                // change is accepted.
                result = if (currentVal == 0L) {
                    StringTable.get(68474)
                } else if (currentVal - currentTransaction.cost < 0) {
                    StringTable.get(68476) + MiscHelper.getCurrencyString(this) +
                            " " + MiscHelper.getDisplayMoneyFormatter().format((currentTransaction.cost / 100.0)) +
                            StringTable.get(68477)
                } else {
                    validPayment
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@setOnClickListener
            }

            try {
                // The result is compared by content to validPayment; any other text is shown as a
                // toast and payment stops.
                if (result != validPayment) {
                    showError(result)
                    return@setOnClickListener
                }

                //Show progress dialog
                val builder = IconDialog.Builder(this)
                builder.run {
                    setIcon(R.drawable.ic_action_payment)
                    setCancelable(false)
                }

                //Open Drawer if connected and able
                if (PersistentHelper.getIsBtCashDrawerConnected() &&
                    DrawerManager.getInstance(this).isDrawerConnected
                ) {
                    try {
                        DrawerManager.getInstance(this).drawer.open()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.e(methodName, StringTable.get(68478) + e.message)
                    }
                }

                // The dialog is shown before the background work starts and cannot be cancelled,
                // so the screen stays blocked until sendConfirmation dismisses it.
                progressAlert = builder.create()
                progressAlert!!.show()

                performCashTransactionFromBackGround()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Builds the initial display; change always starts at 0 here, even when currentVal was
        // restored from the bundle.
        try {
            currentTransaction = getCurrentTransaction()
            binding.payCashLabelReceived.append( labelFormat )
            binding.payCashLabelDue.append( labelFormat )
            binding.payCashLabelChange.append( labelFormat )
            binding.payCashReceived.text = String.format(
                cashFormat,
                GeneralUtils.getCurrencyString(this),
                GeneralUtils.getDisplayMoneyFormatter().format(currentVal / 100.0)
            )
            binding.payCashDue.text = String.format(
                cashFormat,
                GeneralUtils.getCurrencyString(this),
                GeneralUtils.getDisplayMoneyFormatter().format(currentTransaction.cost / 100.0)
            )
            binding.payCashChange.text = String.format(
                cashFormat,
                GeneralUtils.getCurrencyString(this),
                GeneralUtils.getDisplayMoneyFormatter().format(0L)
            )
            binding.paymentCashHeader.text = String.format(
                StringTable.get(68506),
                GeneralUtils.getCurrencyString(this),
                GeneralUtils.getDisplayMoneyFormatter().format(currentTransaction.cost / 100.0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reading the drawer state acts as a probe: an IOException or NullPointerException starts
        // the device picker to reconnect with auto-selection, without opening the drawer.
        if (PersistentHelper.getIsBtCashDrawerConnected()) {
            try {
                DrawerManager.getInstance(this).drawer.state
            } catch (e: IOException) {
                e.printStackTrace()
                reconnectToDrawer( toOpen = false, autoSelectDevice = true)
            } catch (e: NullPointerException) {
                e.printStackTrace()
                reconnectToDrawer( toOpen = false, autoSelectDevice = true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (progressAlert != null && progressAlert!!.isShowing) {
            progressAlert!!.dismiss()
        }
    }

    /**
     * Request 1 is the receipt options screen started after a successful payment; whatever it
     * returns, the user goes back to HomeActivity with CLEAR_TOP. Request 1012 is the drawer
     * picker, handled only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (requestCode == 1012 &&
            resultCode == Activity.RESULT_OK) {
            // A successful reconnection sets the stored flag, so later payments on this screen
            // attempt to open the drawer.
            if (data!!.getBooleanExtra(StringTable.get(68493), false)) {
                PersistentHelper.setIsBtCashDrawerConnected(true)
                showAlertSuccess(
                    StringTable.get(68494),
                    StringTable.get(68495)
                )
            } else {
                showAlertError(
                    StringTable.get(68496),
                    StringTable.get(68497),
                    StringTable.get(68498)
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow triggers back navigation, and the item is still passed to the
        // superclass afterwards.
        if(item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    //============================================================================================|
    //                                     Helper Functions                                       |
    //============================================================================================|

    private fun reconnectToDrawer(toOpen: Boolean, autoSelectDevice: Boolean) {
        // The result returns to onActivityResult under request code 1012; autoSelectDevice is
        // passed to the picker as an extra.
        toOpenDrawer = toOpen
        val intent = Intent(this, PrinterDrawerDeviceActivity::class.java)
        intent.putExtra(StringTable.get(68479), 1)
        intent.putExtra(StringTable.get(68480), autoSelectDevice)
        startActivityForResult(intent, 1012)
    }

    /**
     * Queries transactions by a selection built from STATUS_COMPLETE and takes the first row; an
     * empty result throws, which onCreate catches.
     */
    private fun getCurrentTransaction(): Transaction {
        val selection = StringTable.get(68468) + Transaction.STATUS_COMPLETE
        val transactions: ArrayList<*> =
            Transaction.retrieveFromDB(selection, null, null, true)
        return transactions[0] as Transaction
    }

    /**
     * Loads the items whose selection matches the given row id; they are sent with the cash
     * purchase.
     */
    private fun getTransactionItems(rowId: String): ArrayList<TransactionItem> {
        val selection = StringTable.get(68469) + rowId
        return (TransactionItem.retrieveFromDB(selection, null, null, true))
    }

    private fun showAlertSuccess(title: String?, message: String?) {
        val builder =
            MaterialAlertDialogBuilder(this,
                R.style.MaterialBase_MaterialAlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setIcon(R.drawable.ic_action_device_access_bluetooth)
                .setPositiveButton(StringTable.get(68490)) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
        builder.create().show()
    }

    /**
     * Only the negative button can reconnect, and only when type equals one specific table string;
     * reconnection is then manual, without auto-selection.
     */
    private fun showAlertError(title: String?, message: String?, type: String) {
        val builder =
            MaterialAlertDialogBuilder(this,
                R.style.MaterialBase_MaterialAlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setIcon(R.drawable.ic_action_device_access_bluetooth_disable)
                .setPositiveButton(StringTable.get(68485)) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(StringTable.get(68486)) { _: DialogInterface?, _: Int ->
                    if (type == StringTable.get(68489)) {
                        reconnectToDrawer( toOpen = false, autoSelectDevice = false)
                    }
                }
        builder.create().show()
    }

    private fun showError(message: String?) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        // Centers the toast, using half of its default offsets.
        toast.setGravity(Gravity.CENTER, toast.xOffset / 2, toast.yOffset / 2)
        toast.show()
    }

    private fun showErrorDialog(message: String?) {
        // The keyboard is hidden first so it does not cover the dialog.
        hideKeyBoard(this)
        val alertDialog = MaterialAlertDialogBuilder(this,
            R.style.MaterialBase_MaterialAlertDialog)
            .setTitle(StringTable.get(68491))
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(StringTable.get(68492)) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }.create()
        alertDialog.show()
    }

    /**
     * Takes the decimal text of a random double and drops its first length characters; with 5 and
     * text 0.123456789 the result is 456789.
     */
    private fun generateUserRefString(length: Int): String? {
        val r = SecureRandom()
        return r.nextDouble().toString().substring(length)
    }

    /**
     * Runs the purchase on the IO dispatcher. The result is read in two levels: an outer response
     * code and, when present, an inner response with its own code, description and transaction id.
     * Every branch, including promise failure, ends in sendConfirmation.
     */
    private fun performCashTransactionFromBackGround() {
        lifecycleScope.launch(Dispatchers.IO) {
            val items: java.util.ArrayList<*> = getTransactionItems(currentTransaction.row_id)
            val userRef = generateUserRefString(5)
            // On success this is the text sendConfirmation receives, which selects its branch
            // there; a failed local save replaces it.
            var message = StringTable.get(48826)
            val promise =
                CashTransactionHelper.recordCashPurchase(
                    currentTransaction.cost, currentVal,
                    UserHelper.getMobile(this@PaymentCashActivity), StringTable.get(48827),
                    StringTable.get(48828), userRef, UserHelper.getEmail(this@PaymentCashActivity),
                    items as ArrayList<TransactionItem>, currentTransaction.reference,
                    viewModel.isVatIncluded()
                )
            promise.done { result: Any? ->
                val cashResponse =
                    result as appCashPurchaseResponse
                Log.i(
                    StringTable.get(48815),
                    StringTable.get(48816)
                )
                val overallResponseCode = SoapHelper.parseResponse(cashResponse.responseCode)
                // Both levels must report SUCCESS before the server transaction id is stored; ===
                // compares the parsed values by identity.
                if (overallResponseCode === SoapHelper.responseVal.SUCCESS && cashResponse.response != null) {
                    val responseCode = SoapHelper.parseResponse(
                        cashResponse.response.responseCode
                    )
                    if (responseCode === SoapHelper.responseVal.SUCCESS) {
                        // The server transaction id is kept on the in-memory transaction and saved
                        // before confirmation, so the receipt screen gets it.
                        currentTransaction.server_id = """${cashResponse.response.tranId}"""
                        try {
                            currentTransaction.saveToDB(false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            message = StringTable.get(48818)
                        }
                        sendConfirmation(currentTransaction, message)
                    } else {
                        // An inner failure forwards the server's description, which
                        // sendConfirmation matches against its cases.
                        sendConfirmation(currentTransaction, cashResponse.response.responseDesc)
                    }
                } else {
                    // When no inner response is present, the outer description is used.
                    if (cashResponse.response == null) {
                        sendConfirmation(currentTransaction, cashResponse.responseDesc)
                    } else {
                        val errorMessage: String = cashResponse.response.responseDesc
                        if (errorMessage.contains(StringTable.get(48821))) {
                            sendConfirmation(currentTransaction, errorMessage)
                        } else {
                            sendConfirmation(currentTransaction, errorMessage)
                        }
                    }
                }
            }.fail { _: Any? ->
                sendConfirmation(currentTransaction,
                    resources.getString(R.string.generic_fail))
            }
        }
    }

    /**
     * Chooses an action by matching the message text: one value logs out on the main thread;
     * another marks the transaction as cash, saves it and shows the success dialog; any other text
     * is shown as an error. It can be called from background callbacks, so UI work is launched on
     * Dispatchers.Main.
     */
    private fun sendConfirmation(transaction: Transaction, errorMessage: String) {
        when (errorMessage) {
            StringTable.get(68481) -> {
                CoroutineScope(Dispatchers.Main).launch {
                    performLogout(
                        this@PaymentCashActivity,
                        true
                    )
                }
            }
            StringTable.get(68482) -> {
                // The type change is written back before the success dialog so the stored record
                // shows a cash payment.
                transaction.type = Transaction.TYPE_CASH
                //update transaction type in db
                try {
                    transaction.saveToDB(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                logEventEmail(R.string.ga_paid_cash)
                lifecycleScope.launch(Dispatchers.Main) {
                    progressAlert?.dismiss()
                    val builder = MaterialAlertDialogBuilder(this@PaymentCashActivity,
                        R.style.MaterialBase_MaterialAlertDialog)
                        .setTitle(StringTable.get(13474))
                        .setMessage(StringTable.get(13475))
                        .setCancelable(false).setPositiveButton(StringTable.get(13476))
                        { dialog: DialogInterface, _ ->
                            var count = PersistentHelper.getTransactionCount()
                            // The counter grows only while below 50: 49 becomes 50, and 50 stays
                            // 50.
                            if (count < 50) {
                                PersistentHelper.setTransactionCount(++count)
                            }
                            MiscHelper.hideIMEKeyboard(this@PaymentCashActivity)
                            // The receipt screen receives the server id, the cash type code and
                            // the cost, all read from the in-memory transaction when the button is
                            // tapped.
                            val intent = Intent(this@PaymentCashActivity, ReceiptOptionsActivity::class.java)
                            intent.putExtra(
                                StringTable.get(13470),
                                transaction.server_id
                            )
                            intent.putExtra(
                                StringTable.get(13471),
                                com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CASH.shortStr
                            )
                            intent.putExtra(StringTable.get(13472), transaction.cost)
                            intent.putExtra(StringTable.get(13473), true)
                            dialog.dismiss()
                            // Request code 1 makes onActivityResult return to HomeActivity when
                            // the receipt screen finishes.
                            startActivityForResult(intent, 1)
                        }
                    builder.create().show()
                }
                try {
                    // Runs right after the dialog coroutine is launched, so the local row can be
                    // gone before the user taps; the dialog works from the in-memory object. A
                    // failure here is only logged.
                    transaction.deleteFromDB(true)
                } catch (e: Exception) {
                    Log.e(StringTable.get(68484), StringTable.get(68483) + e.message)
                }
            }
            else -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Uses the dialog created when payment started, since this branch is reached
                    // only after that.
                    progressAlert!!.dismiss()
                    showErrorDialog(errorMessage)
                }
            }
        }
    }

    companion object {
        private val TAG: String? = null
        private val TYPE_DRAWER: String? = null
        /**
         * The limit in hundredths; 1.0e9 equals 10,000,000.00 in display units.
         */
        private const val MAX_TRANS_VALUE: Float = 1.0e9f
        /**
         * Negative sentinels cannot collide with digit values 0 to 9 in the keypad mapping.
         */
        private const val NUM_PAD_00: Int = -1
        private const val NUM_PAD_CLEAR: Int = -2

        /**
         * Loads this class's string table when the companion is initialized, before the
         * StringTable lookups in the class run.
         */
        init {
            StringTable.load(PaymentCashActivity::class.java, 304)
        }
    }
}
