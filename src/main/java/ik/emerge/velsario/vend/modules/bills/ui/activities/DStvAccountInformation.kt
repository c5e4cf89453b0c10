/*
 * Shows an account's bill details and lets the user choose the amount to charge. onCreate reads
 * the bill type and account number from the intent, builds a view model from them and observes its
 * account information; onBillInfoLoaded fills the name, reference and amount views and hides the
 * progress overlay. The amount field's watcher reformats each edit and stores the parsed figure in
 * amount. onResume and onPause pair the connector receiver, and onResume also starts
 * authentication unless dontFullReAuth returns true.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import app.analytics2.trackScreenView
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.belrirex.sdk.helper.TransactionHelper
import com.belrirex.sdk.vend.data.BillInfo
import app.util.Utils2.formatToView
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.vend.modules.bills.ui.viewmodels.BillInfoAccountInformationViewModel
import ik.emerge.velsario.vend.modules.bills.ui.viewmodels.BillInfoViewModelFactory
import app.strings2.StringTable

class DStvAccountInformation : DStvAccountInformationActivityBase() {

    var billInfo: BillInfo? = null
    /**
     * Zero until the bill loads, then the billed amount, then the latest parsed edit from the
     * amount field.
     */
    var amount: Long = DEFAULT_VALUE.toLong()

    private val authType = StringTable.a(31585)
    /**
     * Replaced in onCreate by the intent extra and shown when the loaded bill has no payment
     * reference.
     */
    private var accountNumber: String? = StringTable.a(31586)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dstv_account_information)
        setActionBarTitle(resumeEventId, true)
        // Stays visible until onBillInfoLoaded hides it.
        findViewById<ConstraintLayout>(R.id.progress_bar_account_info).visibility = View.VISIBLE
        reference = intent.getStringExtra(StringTable.a(31594))

        accountNumber = intent.getStringExtra(StringTable.a(31595))
        val amountDstv: EditText = findViewById(R.id.et_amount_due)
        // Both intent extras must be present: a missing bill type or account number makes the
        // non-null assertions throw here.
        val factory = BillInfoViewModelFactory(
                billType = reference!!,
                payReference = accountNumber!!
        )
        val billInfoViewModel: BillInfoAccountInformationViewModel =
                ViewModelProviders.of(this, factory).get(
                        BillInfoAccountInformationViewModel::class.java
                )
        val result = billInfoViewModel.accountInformation
        result.observe(this) { handleResult(it) }
        amountDstv.addTextChangedListener(object : TextWatcher {
            // Holds the text this watcher last wrote, so a change event carrying that same text is
            // ignored.
            var lastFormattedText: String = StringTable.a(45986)

            override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Null, empty or self-written text leaves the field and amount untouched.
                if (charSequence == null || charSequence.toString() == "" || charSequence.toString() == lastFormattedText) {
                    return
                }
                // Remove the current text watcher to avoid infinite loop
                amountDstv.removeTextChangedListener(this)
                val cleanString = charSequence.toString()
                        .replace(StringTable.a(45988), StringTable.a(45989)).replace(StringTable.a(45990), StringTable.a(45991)).replace(
                                StringTable.a(45992),
                                StringTable.a(45993)
                        )
                // Keeps at most the first 10 characters, so 12345678901 parses as 1234567890 and
                // stays within Long range.
                val truncatedString =
                        cleanString.substring(0, if (cleanString.length > 10) 10 else cleanString.length)
                // Overwrites the billed amount set in onBillInfoLoaded; the latest edit is what gets
                // charged.
                amount = try {
                    truncatedString.toLong() // Use the truncated value
                } catch (e: NumberFormatException) {
                    amountDstv.addTextChangedListener(this)
                    return
                }
                val formattedString = formatAmount(amount)
                findViewById<TextView>(R.id.dstv_info_total).text = formattedString
                // The watcher is detached here, so this setText does not re-enter onTextChanged.
                amountDstv.setText(SpannableStringBuilder(formattedString))
                lastFormattedText = formattedString
                // Set the selection to the end of the text
                amountDstv.setSelection(amountDstv.text.length)
                // Re-add the text watcher
                amountDstv.addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        findViewById<Button>(R.id.btn_charge_dstv).setOnClickListener(DStvClickListener(this, 0))
        findViewById<Button>(R.id.btn_cancel_dstv).setOnClickListener { finish() }
    }

    override val resumeEventId: Int
        get() = R.string.vend_bills_dstv

    override fun onBillInfoLoaded(billInfo: BillInfo) {
        this.billInfo = billInfo
        // Missing names fall back to StringTable entries, so formatToView gets two values.
        val firstName = billInfo.customerFirstName ?: StringTable.a(31588)
        val lastName = billInfo.customerLastName ?: StringTable.a(31589)
        // Uses the bill's payment reference, or the intent's account number when the bill has
        // none.
        findViewById<TextView>(R.id.tv_acc_number_description).text = billInfo.paymentReference ?: accountNumber
        val fields: Array<Any> = arrayOf<Any>(firstName, lastName)
        formatToView(
                fields,
                2,
                StringTable.a(31590),
                StringTable.a(31591),
                findViewById<TextView>(R.id.tv_customer_name)
        )

        // Set only when the bill type equals the multichoice string; that resource must parse as a
        // Long or toLong throws.
        if (reference.equals(getString(R.string.multichoice))) {
            findViewById<TextView>(R.id.tv_min_amount).text =
                    formatAmount(getString(R.string.min_amount_multichoice).toLong())
        }
        // The billed amount fills the maximum label, the hint and the total, and becomes the
        // default charge; the field's text is not changed, so the watcher does not run.
        val amount = formatAmount(billInfo.amount.toLong())
        this.amount = billInfo.amount.toLong()
        findViewById<TextView>(R.id.tv_max_amount).text = amount
        findViewById<EditText>(R.id.et_amount_due).hint = amount
        findViewById<TextView>(R.id.dstv_info_total).text = amount
        findViewById<ConstraintLayout>(R.id.progress_bar_account_info).visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button finishes the activity, and the event is still passed to the
            // superclass.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause.
        registerConnectorReceiver()
        trackScreenView(session, R.string.vend_bills_dstv_account_information)
        // If startAuth throws, the error is printed and a long toast shown, and the screen stays
        // open.
        if (!TransactionHelper.dontFullReAuth()) {
            try {
                TransactionHelper.startAuth(this, authType)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(this, StringTable.a(31597), Toast.LENGTH_LONG, session, screenName)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterConnectorReceiver()
    }
}
