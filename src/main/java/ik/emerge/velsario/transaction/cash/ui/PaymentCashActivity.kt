/*
 * Collects the cash amount tendered for a stored transaction, shows it beside the amount due and
 * the difference, and records the cash purchase in the background. onCreate loads the transaction,
 * wires every field to a keypad listener that builds `amount` digit by digit in hundredths, and
 * probes the cash drawer, opening the drawer-device screen if that fails.
 * performCashTransactionFromBackGround passes the amounts and items to CashTransactionHelper and
 * hands this activity to its callbacks. sendConfirmation turns a result string into a repeated
 * payment dialog, an error dialog, or a completed transaction. The `transaction` field must be set
 * in onCreate before keypad input or the background purchase reads it.
 */
package ik.emerge.velsario.transaction.cash.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.PaymentCashBinding
import app.connector.AppPreferences
import dialogs.ProgressDialogHolder
import ik.emerge.velsario.helper.cash.CashTransactionHelper
import app.strings2.StringTable
import com.belrirex.sdk.helper.UserHelper
import com.belrirex.sdk.printer.bluetooth.DrawerManager
import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.hideKeyboard
import ik.emerge.velsario.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import java.security.SecureRandom
import kotlin.jvm.internal.Ref

class PaymentCashActivity : PaymentCashActivityBase() {

    /**
     * Read only through isDeviceFeatureEnabled, whose result is the last argument of the cash
     * purchase call.
     */
    private val cashPaymentViewModel: CashPaymentViewModel by viewModels()

    companion object {
        const val UNSET = 0
    }

    /**
     * sendConfirmation's error branch dereferences this with !!, so it must be non-null by the
     * time that branch runs.
     */
    var progressDialog: ProgressDialogHolder? = null
    /**
     * Tendered amount in hundredths, so 1234 is shown as 12.34. After recreation it is restored
     * from the saved state, and it starts at 0 on a first launch.
     */
    var amount = 0L
    /**
     * Assigned only inside onCreate's try block. If that lookup fails, later reads throw
     * UninitializedPropertyAccessException, which the keypad listener's catch absorbs.
     */
    lateinit var transaction: Transaction
    private lateinit var binding: PaymentCashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_cash)
        this.setActionBarWithTitle(R.string.title_payment_cash)

        // savedInstanceState is null on a first launch, so the elvis operator falls back to 0.
        amount = savedInstanceState?.getLong(StringTable.get(9645)) ?: 0

        // Each view gets its own listener instance, and every instance writes to the same activity
        // fields.
        binding.amountText.setOnClickListener(KeypadClickListener())
        binding.feeText.setOnClickListener(KeypadClickListener())
        binding.balanceText.setOnClickListener(KeypadClickListener())
        binding.dateText.setOnClickListener(KeypadClickListener())
        binding.changeText.setOnClickListener(KeypadClickListener())
        binding.referenceText.setOnClickListener(KeypadClickListener())
        binding.extraText.setOnClickListener(KeypadClickListener())
        binding.messageText.setOnClickListener(KeypadClickListener())
        binding.cashierText.setOnClickListener(KeypadClickListener())
        binding.discountText.setOnClickListener(KeypadClickListener())
        binding.noteText.setOnClickListener(KeypadClickListener())
        binding.detailsLayout.setOnClickListener(KeypadClickListener())
        binding.actionButton.setOnClickListener(CashPayClickListener(this))

        try {
            // Uses the first returned record. An empty result throws IndexOutOfBoundsException and
            // a null element throws from !!; both are caught below, which leaves the labels
            // unfilled.
            transaction = Transaction.retrieveFromDB(StringTable.get(9647), null, null, true)[0]!!

            binding.titleText.append(StringTable.get(9642))
            binding.timeText.append(StringTable.get(9642))
            binding.tenderText.append(StringTable.get(9642))
            // Each label is filled with the currency symbol and the value divided by 100.0, so
            // 2550 becomes 25.50 before decimal formatting.
            binding.totalText.text = String.format(
                StringTable.get(9641),
                GeneralUtils.getCurrencySymbol(this),
                GeneralUtils.createDecimalFormat().format(amount / 100.0)
            )
            binding.taxText.text = String.format(
                StringTable.get(9641),
                GeneralUtils.getCurrencySymbol(this),
                GeneralUtils.createDecimalFormat().format(transaction.amount / 100.0)
            )

            // The difference label starts at zero because no cash has been keyed yet.
            binding.subtitleText.text = String.format(
                StringTable.get(9641),
                GeneralUtils.getCurrencySymbol(this),
                GeneralUtils.createDecimalFormat().format(0L)
            )
            binding.summaryText.text = String.format(
                StringTable.get(9649),
                GeneralUtils.getCurrencySymbol(this),
                GeneralUtils.createDecimalFormat().format(transaction.amount / 100.0)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reading the drawer state is used as a connectivity probe. An IOException, or an NPE from
        // a missing drawer, opens the device screen marked as coming from settings.
        if (AppPreferences.isCashDrawerEnabled()) {
            try {
                DrawerManager.getInstance(this).getDrawer().state
            } catch (e: IOException) {
                e.printStackTrace()
                startPrinterDrawerDevice(true)
            } catch (e: NullPointerException) {
                e.printStackTrace()
                startPrinterDrawerDevice(true)
            }

        }
    }


    /**
     * Starts the drawer-device screen with request code 1012, so onActivityResult receives its
     * outcome.
     */
    fun startPrinterDrawerDevice(fromSetting: Boolean) {
        val intent = Intent(
            this,
            PrinterDrawerDeviceActivity::class.java
        )
        intent.putExtra(StringTable.get(9632), 1)
        intent.putExtra(StringTable.get(9633), fromSetting)

        startActivityForResult(intent, 1012)
    }

    /**
     * Dismisses a dialog that is still showing so its window does not outlive the destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up button acts like Back, and the item is still passed on to super.
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 returns to HomeActivity whatever the result code. CLEAR_TOP removes the
        // activities stacked above it.
        if (requestCode == 1) {
            val toHomeActivity = Intent(this, HomeActivity::class.java)
            toHomeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(toHomeActivity)
        } else if (requestCode == 1012 && resultCode == RESULT_OK) {
            // Reached only on RESULT_OK, and !! assumes a result intent came back. A missing flag
            // counts as failure.
            val isSuccess = data!!.getBooleanExtra(StringTable.get(9634), false)
            if (isSuccess) {
                val alertMessage = StringTable.get(9637)

                // The connected state is saved before the success dialog appears.
                AppPreferences.setCashDrawerConnected(true)

                MaterialAlertDialogBuilder(
                    this,
                    R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
                )
                    .setTitle(StringTable.get(9636))
                    .setMessage(alertMessage)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_success_v2)
                    .setPositiveButton(
                        StringTable.get(9635),
                        { dialog, _ -> dialog.dismiss() }
                    )
                    .create().show()
            } else {
                val alertMessage = StringTable.get(9639)

                // The failure dialog adds a negative button handled by CashDialogClickListener,
                // which is given no transaction.
                MaterialAlertDialogBuilder(
                    this,
                    R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
                )
                    .setTitle(StringTable.get(9638))
                    .setMessage(alertMessage)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_unsuccessful_v2)
                    .setPositiveButton(
                        StringTable.get(9635),
                        { dialog, _ -> dialog.dismiss() }
                    )
                    .setNegativeButton(
                        StringTable.get(9640),
                        CashDialogClickListener(this)
                    )
                    .create().show()
            }
        }
    }

    /**
     * Drops the first `start` characters of a random double's string form, so "0.7315920486" with
     * start 5 gives "5920486". The length of the result varies with how many digits the double
     * prints.
     */
    private fun generateRandomString(start: Int): String =
        SecureRandom().nextDouble().toString().substring(start)

    /**
     * The lookup key is a fixed prefix followed directly by the reference.
     */
    private fun fetchTransactionItems(reference: String) =
        TransactionItem.fetchTransactionItems(StringTable.get(9625) + reference, null, null, true)

    /**
     * A result equal to 9626 ends the expired session (showPaymentDialog), and 9627 marks the
     * transaction complete. Any other text is shown to the user as the error message.
     */
    fun sendConfirmation(transaction: Transaction, result: String) {
        // The checks run in order: the session-expired value first, then anything that is not the
        // success value, and only then the completion path. == and compareTo both test string
        // equality here.
        if (result == StringTable.get(9626)) {
            lifecycleScope.launch(Dispatchers.Main) {
                showPaymentDialog(this@PaymentCashActivity, true)
            }
        } else if (result.compareTo(StringTable.get(9627)) != 0) {
            lifecycleScope.launch(Dispatchers.Main) {
                progressDialog!!.dismiss()
                showErrorDialog(result)
            }
        } else {
            // Status 1 is set and saved before the dialog is shown. A failed update is only
            // printed, and the success dialog still appears.
            transaction.status = 1
            try {
                transaction.update(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            lifecycleScope.launch(Dispatchers.Main) {
                progressDialog?.dismiss()
                // The dialog cannot be cancelled, so the user must press its button, which
                // CashDialogClickListener handles with this transaction.
                MaterialAlertDialogBuilder(
                    this@PaymentCashActivity,
                    R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
                )
                    .setTitle(R.string.transaction_cash_success_dialog_title)
                    .setMessage(R.string.transaction_cash_success_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.transaction_cash_success_dialog_button,
                        CashDialogClickListener(this@PaymentCashActivity, transaction)
                    )
                    .create().show()
            }
            // commit runs after the UI coroutine is launched and does not wait for the dialog. Its
            // failures are only logged.
            try {
                transaction.commit(true)
            } catch (e: Exception) {
                Log.e(StringTable.get(9629), StringTable.get(9628) + e.message)
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // Hides the soft keyboard first so it does not cover the dialog.
        hideKeyboard()
        MaterialAlertDialogBuilder(
            this,
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(StringTable.get(9630))
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(
                StringTable.get(9631),
                { dialog, _ -> dialog.dismiss() }
            )
            .create().show()
    }

    fun performCashTransactionFromBackGround() {
        // Runs on the IO dispatcher because it reads items from the database and starts the helper
        // call.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = fetchTransactionItems(transaction.reference)
            // A new random origin reference is made for each attempt, taken from the digits after
            // the fifth character.
            val originReference = generateRandomString(5)
            // Shared with the success callback, which may update it
            val resultHolder = Ref.ObjectRef<String>()
            // Holds a default result until the success callback, which receives this holder,
            // replaces it.
            resultHolder.element = StringTable.get(22527)
            // Arguments in order: the amount due, the tendered amount, the user's mobile, two
            // fixed strings, the origin reference, the email, the items, the receipt number and
            // the feature flag. done and fail attach this activity's callbacks.
            CashTransactionHelper.recordCashPurchase(
                transaction.amount,
                amount,
                UserHelper.getMobile(this@PaymentCashActivity),
                StringTable.get(22528),
                StringTable.get(22529),
                originReference,
                UserHelper.getEmail(this@PaymentCashActivity),
                items,
                transaction.receiptNumber,
                cashPaymentViewModel.isDeviceFeatureEnabled()
            ).done(
                CashPurchaseSuccessCallback(
                    this@PaymentCashActivity,
                    resultHolder
                )
            ).fail(CashPurchaseFailureCallback(this@PaymentCashActivity))
        }
    }

    /**
     * Maps key ids to actions: digits append themselves, 00 is -1 and C is -2. An id that matches
     * no key leaves value 0, which appends a zero.
     */
    inner class KeypadClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            var value = 0

            when (view?.id) {
                R.id.f_trans_button_1 -> value = 1
                R.id.f_trans_button_2 -> value = 2
                R.id.f_trans_button_3 -> value = 3
                R.id.f_trans_button_4 -> value = 4
                R.id.f_trans_button_5 -> value = 5
                R.id.f_trans_button_6 -> value = 6
                R.id.f_trans_button_7 -> value = 7
                R.id.f_trans_button_8 -> value = 8
                R.id.f_trans_button_9 -> value = 9
                R.id.f_trans_button_0 -> value = 0
                R.id.f_trans_button_00 -> value = -1
                R.id.f_trans_button_c -> value = -2
            }

            val activity = this@PaymentCashActivity
            // With amount 123: key 4 gives 1234, 00 gives 12300 and C gives 0.
            val tmpValue = when (value) {
                -2 -> 0L
                -1 -> activity.amount * 100
                else -> activity.amount * 10 + value.toLong()
            }

            try {
                // Prevent amount to overflow the limit
                if (tmpValue <= 1E9f && activity.transaction.amount + tmpValue <= 1E9f) {
                    activity.amount = tmpValue
                }

                // The labels are redrawn even when the key was rejected, so they show the
                // unchanged amount.
                Log.d(StringTable.get(57265), StringTable.get(57263) + activity.amount)
                activity.binding.totalText.text = String.format(
                    StringTable.get(57262),
                    GeneralUtils.getCurrencySymbol(activity),
                    GeneralUtils.createDecimalFormat().format(activity.amount / 100.0)
                )
                activity.binding.taxText.text = String.format(
                    StringTable.get(57262),
                    GeneralUtils.getCurrencySymbol(activity),
                    GeneralUtils.createDecimalFormat().format(activity.transaction.amount / 100.0)
                )

                // Tendered minus due, which is negative when cash is short. For example, 1000 −
                // 2550 = −1550, shown as −15.50.
                activity.binding.subtitleText.text = String.format(
                    StringTable.get(57262),
                    GeneralUtils.getCurrencySymbol(activity),
                    GeneralUtils.createDecimalFormat().format((activity.amount - activity.transaction.amount) / 100.0)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
