/*
 * Lets the user choose between a traffic fine and a traffic notice, enter its reference number,
 * and open TrafficAccountInformationActivity for it. onCreate binds the two type buttons and three
 * next controls to TrafficTypeClickListener with codes 0 to 4. It also starts in fine mode and
 * sets selectedBillType to the fine label. updateSelection restyles the buttons and swaps the
 * prompt, hint, keyboard type and logos for the chosen type. proceedToNext checks the entered
 * number against selectedBillType and passes it on as two intent extras.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.showToast

class TrafficTypeSelectionActivity : TrafficTypeSelectionBase() {
    lateinit var fineButton: Button
    lateinit var noticeButton: Button
    lateinit var selectionBase: ImageView
    lateinit var selectionNextTick: ImageView
    lateinit var selectionNextText: TextView
    /**
     * Holds the label string of the chosen type. proceedToNext compares it with the fine and
     * notice strings, so it must equal one of them for any extras to be sent.
     */
    lateinit var selectedBillType: String

    /**
     * Styles old as an outlined white button and new as a selected black one. A selectedValue
     * matching neither the fine nor the notice label only restyles the buttons, leaving prompt,
     * hint, input type and logos unchanged. It does not change selectedBillType.
     */
    fun updateSelection(old: Button, new: Button, selectedValue: String) {
        val logo: ImageView = findViewById<ImageView>(R.id.iv_traffic_logo)
        val boxedLogo: ImageView = findViewById<ImageView>(R.id.iv_traffic_boxed_logo)
        val enterReferenceText: TextView = findViewById<TextView>(R.id.tv_enter_traffic_number)
        val referenceInput: EditText = findViewById<EditText>(R.id.et_enter_traffic_reference)

        old.setTextAppearance(R.style.SecondaryButtonOutlined)
        old.setBackgroundColor(getColor(R.color.new_white))
        new.setTextAppearance(R.style.PrimaryButtonSelected)
        new.setBackgroundColor(getColor(R.color.new_black))

        if (selectedValue == getString(R.string.vend_bills_traffic_fines)) {
            enterReferenceText.setText(getString(R.string.enter_fine_number))
            referenceInput.setHint(getString(R.string.fine_number))
            // Fine numbers get the number keyboard; notice numbers get the phone keyboard in the
            // branch below.
            referenceInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            logo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    2131231669
                )
            )
            boxedLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    2131231670
                )
            )
        } else if (selectedValue == getString(R.string.traffic_notice)) {
            enterReferenceText.setText(getString(R.string.enter_notice_number))
            referenceInput.setHint(getString(R.string.notice_number))
            referenceInput.setInputType(InputType.TYPE_CLASS_PHONE)
            logo.setImageDrawable(ContextCompat.getDrawable(this, 2131231672))
            boxedLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    2131231673
                )
            )
        }
    }

    /**
     * Checks run in order: an empty field shows one toast, then a fine number must pass the
     * pattern check, and only a number that passes both opens the next screen.
     */
    fun proceedToNext() {
        val referenceInput: EditText = findViewById<EditText>(R.id.et_enter_traffic_reference)

        if (referenceInput.getText() == null || referenceInput.getText().length == 0) {
            showToast(
                this,
                app.strings2.StringTable.get(30355),
                1,
                session,
                screenName
            )
        } else {
            val number: String = referenceInput.getText().toString()

            val reference: String = selectedBillType

            // Regex.matches must match the whole entered string, not just a part of it. Notice
            // numbers skip this check entirely.
            if (reference == getString(R.string.vend_bills_traffic_fines) && !Regex(app.strings2.StringTable.get(30351)).matches(number)) {
                showToast(
                    this,
                    app.strings2.StringTable.get(30352),
                    1,
                    session,
                    screenName
                )
            } else {
                // The entered number goes under one key and the bill type under the other. Fines
                // send traffic_bill_type and notices send generic_bill; the next activity compares
                // against generic_bill to switch to notice wording.
                val intent: Intent = Intent(
                    this,
                    TrafficAccountInformationActivity::class.java
                )

                val value: String = app.strings2.StringTable.get(30353)
                val number_value: String = app.strings2.StringTable.get(30354)

                // For any other selectedBillType, neither extra is added before the activity is
                // started.
                if (reference == getString(R.string.vend_bills_traffic_fines)) {
                    intent.putExtra(number_value, number)
                    intent.putExtra(value, getString(R.string.traffic_bill_type))
                } else if (reference == getString(R.string.traffic_notice)) {
                    intent.putExtra(number_value, number)
                    intent.putExtra(value, getString(R.string.generic_bill))
                }

                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_traffic_type_selection)
        setActionBarTitle(R.string.title_traffic, true)

        this.fineButton = findViewById<Button>(R.id.btn_traffic_fine_account)
        this.noticeButton = findViewById<Button>(R.id.btn_traffic_notice_account)
        this.selectionBase = findViewById<ImageView>(R.id.traffic_account_selection_base)
        this.selectionNextTick = findViewById<ImageView>(R.id.traffic_account_selection_next_tick)
        this.selectionNextText = findViewById<TextView>(R.id.traffic_account_selection_next_tv)
        // Fine is the default type, and the updateSelection call below styles fine as selected and
        // notice as unselected to match.
        this.selectedBillType = getString(R.string.vend_bills_traffic_fines)

        updateSelection(
            this.noticeButton, this.fineButton,
            getString(R.string.vend_bills_traffic_fines)
        )

        // Codes 0 and 1 distinguish the fine and notice buttons, while 2 to 4 mark the selection
        // base, tick and text views. Each listener receives this activity.
        this.fineButton.setOnClickListener(TrafficTypeClickListener(this, 0))
        this.noticeButton.setOnClickListener(TrafficTypeClickListener(this, 1))
        this.selectionBase.setOnClickListener(TrafficTypeClickListener(this, 2))
        this.selectionNextTick.setOnClickListener(TrafficTypeClickListener(this, 3))
        this.selectionNextText.setOnClickListener(TrafficTypeClickListener(this, 4))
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
