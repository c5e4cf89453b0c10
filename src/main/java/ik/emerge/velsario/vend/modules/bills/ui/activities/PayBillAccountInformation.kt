/*
 * Shows the customer details and amount for a bill once it loads, and lets the user edit the
 * amount before charging. onCreate shows a progress overlay and reads reference and
 * accountReference from the intent. It builds a view model keyed by both and observes its
 * accountInformation with handleResult. The onBillInfoLoaded override fills the names, address,
 * reference and amount labels, applies the under- and overpayment rules, and hides the overlay.
 * The amount field is set from the loaded bill and rewritten by AmountTextWatcher on each valid
 * edit, which also updates the total.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.belrirex.sdk.vend.data.BillInfo
import com.google.android.material.button.MaterialButton
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.bills.ui.viewmodels.BillInfoAccountInformationViewModel
import ik.emerge.velsario.vend.modules.bills.ui.viewmodels.BillInfoViewModelFactory
import app.util.Utils2

/**
 * This is the Account info summary activity for the Pay bill flow
 */
class PayBillAccountInformation : PayBillAccountInformationBase() {
    var accountReference: String? = app.strings2.StringTable.a(63569)
    var amount: Long = 0
    private lateinit var chargeButton: MaterialButton
    private lateinit var cancelButton: MaterialButton

    override val resumeEventId: Int get() {
        return R.string.title_bill_payments
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_bill_account_information)
        setActionBarTitle(resumeEventId, true)
        findViewById<ConstraintLayout>(R.id.utilities_progress_bar_account_info).visibility =
            View.VISIBLE
        val intent = intent
        reference = intent.getStringExtra(app.strings2.StringTable.a(63579))
        // Replaces the StringTable default set on the field.
        accountReference = intent.getStringExtra(app.strings2.StringTable.a(63580))
        cancelButton = findViewById(R.id.btn_cancel_pay_bill)
        chargeButton = findViewById(R.id.btn_charge_pay_bill)

        setupButtons()
        val amountEditText = findViewById<EditText>(R.id.pay_bill_et_amount_due)
        val viewModelFactory =
            BillInfoViewModelFactory(reference!!, accountReference!!)
        val billInfoViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(BillInfoAccountInformationViewModel::class.java)
        val result = billInfoViewModel.accountInformation
        result.observe(this, ::handleResult)
        amountEditText.addTextChangedListener(AmountTextWatcher(amountEditText))

    }


    override fun onBillInfoLoaded(billInfo: BillInfo) {
        val firstName = billInfo.customerFirstName ?: app.strings2.StringTable.a(63571)
        val lastName = billInfo.customerLastName ?: app.strings2.StringTable.a(63572)
        // A missing amount becomes 0, so all three amount labels then show formatAmount(0).
        amount = billInfo.amount ?: 0L
        val amountEditText = findViewById<EditText>(R.id.pay_bill_et_amount_due)
        val amountDue = formatAmount(amount)
        Utils2.formatToView(
            arrayOf(firstName, lastName),
            2,
            app.strings2.StringTable.a(63573),
            app.strings2.StringTable.a(63574),
            findViewById(R.id.tv_pay_bill_customer_name)
        )
        val paymentReference: String?
        val accountDescription = findViewById<TextView>(R.id.tv_pay_bill_acc_number_description)
        paymentReference = billInfo.paymentReference
        // The bill's own payment reference wins, and the intent's account reference is shown only
        // when that is null.
        accountDescription.text = paymentReference ?: accountReference
        if (!billInfo.isAcceptUnderpayment) {
            // INVISIBLE hides the minimum row but keeps its space in the layout.
            findViewById<LinearLayout>(R.id.ll_min_amount).visibility = View.INVISIBLE
        }
        if (!billInfo.isAcceptOverpayment) {
            findViewById<TextView>(R.id.tv_max_amount_label).text =
                getString(R.string.amount_due_label)
        }
        // When neither under- nor overpayment is allowed, the field is locked and drawn without a
        // background, so only the amount due can be used.
        if (!billInfo.isAcceptOverpayment && !billInfo.isAcceptUnderpayment) {
            amountEditText.isEnabled = false
            amountEditText.background = null
        }
        val customerAddress = billInfo.customerAddress
        findViewById<TextView>(R.id.tv_pay_bill_address_description).text =
            customerAddress ?: app.strings2.StringTable.a(63575)
        // The amount goes into the hint rather than the text, so the field starts empty and
        // loading does not trigger the watcher.
        amountEditText.hint = amountDue
        findViewById<TextView>(R.id.tv_pay_bill_max_amount).text = amountDue
        findViewById<TextView>(R.id.pay_bill_info_total).text = amountDue
        findViewById<ConstraintLayout>(R.id.utilities_progress_bar_account_info).visibility =
            View.GONE
    }

    private fun setupButtons() {
        // This local shadows the amount field, so the charge listener gets this resource value,
        // not the loaded or edited amount; a non-numeric resource throws NumberFormatException
        // when the buttons are set up.
        val amount: Long = getString(R.string.min_amount_box_office).toLong()
        // A new PayBillAccountInformationClickListener is built on each tap with the same fixed
        // amount.
        chargeButton.setOnClickListener { v: View ->
            PayBillAccountInformationClickListener(
                this,
                amount
            ).onClick(v)
        }
        // Opens the account entry screen (DStvAccountSelection) without finishing this screen.
        cancelButton.setOnClickListener { _: View ->
            val intent = Intent(this, DStvAccountSelection::class.java)
            startActivity(intent)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Throws NumberFormatException for empty text, any non-digit character or a value beyond the
     * Long range; the watcher catches it.
     */
    private fun parseAmount(sequence: CharSequence?): Long {
        return sequence.toString().toLong()
    }

    /**
     * Rewrites the field with formatted text after each change. current holds the last text the
     * watcher wrote, so that its own setText is recognised and skipped.
     */
    inner class AmountTextWatcher(private val amountText: EditText) :
        TextWatcher {
        var current: String = app.strings2.StringTable.a(57503)

        override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!s.isNullOrEmpty() && s.toString() != current) {
                // The watcher is removed before setText so the rewrite cannot re-enter
                // onTextChanged, and both exit paths below add it back.
                amountText.removeTextChangedListener(this)
                val cleanString = s.toString()
                    .replace(app.strings2.StringTable.a(57505), app.strings2.StringTable.a(57506))
                    .replace(app.strings2.StringTable.a(57507), app.strings2.StringTable.a(57508))
                    .replace(app.strings2.StringTable.a(57509), app.strings2.StringTable.a(57510))
                // If parsing fails, return runs before the assignment, so amount keeps its
                // previous value and the typed text stays as it is.
                amount = try {
                    parseAmount(cleanString)
                } catch (e: NumberFormatException) {
                    amountText.addTextChangedListener(this)
                    return
                }
                // The parsed value is formatted once and written to both the total label and the
                // field, keeping the two in step.
                val billAmount = formatAmount(amount)
                findViewById<TextView>(R.id.pay_bill_info_total).text = billAmount
                amountText.setText(SpannableStringBuilder(billAmount))
                // current is set before the watcher is re-added, so the echo of this setText
                // matches and is ignored.
                current = billAmount
                // Moves the cursor to the end, since setText would otherwise leave it at the
                // start.
                amountText.setSelection(amountText.text.length)
                amountText.addTextChangedListener(this)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
