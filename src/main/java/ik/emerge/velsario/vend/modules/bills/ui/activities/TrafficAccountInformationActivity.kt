/*
 * Shows the account details of one traffic bill and lets the user confirm or cancel paying it.
 * onCreate reads the bill type and reference number from the starting intent and shows a progress
 * overlay. It then builds a view model from those two values and passes its accountInformation
 * result to handleResult. onBillInfoLoaded fills the labels, stores the amount and hides the
 * overlay. The amount field is shared with the nested AmountTextWatcher, which can rewrite it.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.belrirex.sdk.vend.data.BillInfo
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.bills.ui.viewmodels.BillInfoAccountInformationViewModel
import ik.emerge.velsario.vend.modules.bills.ui.viewmodels.BillInfoViewModelFactory

class TrafficAccountInformationActivity : TrafficAccountInformationBase() {
    lateinit var confirmButton: Button
    lateinit var cancelButton: Button
    /**
     * Replaced in onCreate by the intent extra; onBillInfoLoaded shows it as the reference when
     * the loaded bill has no paymentReference.
     */
    var referenceNumber: String? = app.strings2.StringTable.get(23537)
    /**
     * Holds the loaded bill amount. It is 0 until onBillInfoLoaded or AmountTextWatcher sets it,
     * and the watcher overwrites it whenever it parses a value.
     */
    var amount: Long = 0

    /**
     * A missing amount counts as 0, so the total shows formatAmount(0). Plate, date and due date
     * have no source here and always show the unavailable text. The amount field is disabled
     * again, and the overlay shown in onCreate is hidden last.
     */
    override fun onBillInfoLoaded(info: BillInfo) {
        val price: Long = info.amount ?: 0
        amount = price

        val priceText = formatAmount(price)

        findViewById<TextView>(R.id.tv_traffic_number_description)
            .setText(info.paymentReference ?: referenceNumber)

        findViewById<TextView>(R.id.tv_traffic_number_plate_description)
            .setText(getString(R.string.unavailable))

        findViewById<TextView>(R.id.tv_traffic_date_description)
            .setText(getString(R.string.unavailable))

        findViewById<EditText>(R.id.pay_fine_et_amount_due)
            .hint = priceText

        findViewById<TextView>(R.id.pay_fine_info_total).text = priceText
        findViewById<TextView>(R.id.tv_pay_bill_due_date).text = getString(R.string.unavailable)

        findViewById<EditText>(R.id.pay_fine_et_amount_due).isEnabled = false
        findViewById<ConstraintLayout>(R.id.progress_bar_vas).visibility = View.GONE
    }

    /**
     * Cleans each change with three string replacements and parses the result as a Long into
     * activity.amount. It then formats that value and writes it to both the field and the total
     * label.
     */
    class AmountTextWatcher(
        val text: EditText,
        val activity: TrafficAccountInformationActivity
    ) : TextWatcher {
        /**
         * Last text this watcher wrote; a change equal to it is ignored, so the same formatted
         * value is not processed twice.
         */
        var lastText: String = app.strings2.StringTable.get(20440)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrEmpty() || s.toString() == lastText) return

            // Detach while reformatting so setText does not re-enter this watcher
            text.removeTextChangedListener(this)

            var cleanString: String = s.toString()
                .replace(app.strings2.StringTable.get(20442), app.strings2.StringTable.get(20443))
                .replace(app.strings2.StringTable.get(20444), app.strings2.StringTable.get(20445))
                .replace(app.strings2.StringTable.get(20446), app.strings2.StringTable.get(20447))

            // If the cleaned text is not a whole number that fits in a Long, the watcher is
            // reattached and returns, and both the field text and activity.amount stay as they
            // were.
            activity.amount = try {
                cleanString.toLong()
            } catch (e: NumberFormatException) {
                text.addTextChangedListener(this)
                return
            }
            val formattedString: String = activity.formatAmount(activity.amount)

            activity.findViewById<TextView>(R.id.pay_fine_info_total).text = formattedString
            text.setText(SpannableStringBuilder(formattedString))

            lastText = formattedString

            // Moves the cursor after the formatted value, so further input continues at its end.
            text.setSelection(text.text.length)
            text.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Must run only after both lateinit buttons are assigned, because reading them earlier throws.
     * Code 0 goes to confirm and 1 to cancel.
     */
    fun setupButtons() {
        this.confirmButton.setOnClickListener(TrafficAccountClickListener(this, 0))
        this.cancelButton.setOnClickListener(TrafficAccountClickListener(this, 1))
    }

    /**
     * Also used by onCreate as the action bar title.
     */
    override val resumeEventId: Int
        get() = R.string.vend_products_bills_title

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_traffic_account_information)
        setActionBarTitle(resumeEventId, true)

        val amountEditText: EditText = findViewById<EditText>(R.id.pay_fine_et_amount_due)
        findViewById<ConstraintLayout>(R.id.progress_bar_vas).visibility = View.VISIBLE

        cancelButton = findViewById<Button>(R.id.btn_cancel_pay_fine)
        confirmButton = findViewById<Button>(R.id.btn_charge_pay_fine)

        setupButtons()

        // The field is disabled here and again in onBillInfoLoaded, so the user cannot type into
        // it.
        amountEditText.isEnabled = false
        val intent: Intent = getIntent()

        reference = intent.getStringExtra(app.strings2.StringTable.get(23542))
        referenceNumber = intent.getStringExtra(app.strings2.StringTable.get(23543))

        // reference is inherited; when it equals generic_bill, the subheading and number label
        // switch to notice wording.
        if (reference.equals(getString(R.string.generic_bill))) {
            findViewById<TextView>(R.id.tv_subheading_pay_fine_account_selection)
                .setText(getString(R.string.pay_notice))
            findViewById<TextView>(R.id.traffic_number)
                .setText(getString(R.string.notice_no))
        }

        // Both extras must be present, because a missing one makes these !! throw before the view
        // model is built.
        val reference: String = this.reference!!
        val referenceNumber: String = this.referenceNumber!!

        ViewModelProviders.of(this, BillInfoViewModelFactory(reference, referenceNumber))
            .get(BillInfoAccountInformationViewModel::class.java)
            .accountInformation
            .observe(this, this::handleResult)

        amountEditText.addTextChangedListener(AmountTextWatcher(amountEditText, this))
    }

    /**
     * Home finishes through onBackPressed, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
