/*
 * Lets the user pick one of two account types with a pair of toggle buttons, type an account
 * number and go on to DStvAccountInformation. accountType holds the current choice as the resource
 * string itself. onCreate sets accountType to multichoice and styles the buttons to match before
 * setupViews wires the listeners. Each button tap overwrites accountType and restyles both buttons
 * through updateSelection. Submitting from the next label or tick image checks the field, prefixes
 * the number with a StringTable value chosen by accountType, records the transition, then starts
 * the next screen.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import app.analytics2.trackScreenTransition
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.showToast

class DStvAccountSelection : DStvAccountSelectionActivityBase() {
    /**
     * Holds the getString result for multichoice or box_office, which updateSelection and
     * submitAccountNumber compare by value; a string matching neither would take no branch in
     * either method.
     */
    lateinit var accountType: String
    lateinit var multichoiceButton: Button
    lateinit var boxOfficeButton: Button

    private lateinit var nextTickImage: ImageView
    private lateinit var nextLabel: TextView

    override val resumeEventId: Int get() {
        return R.string.vend_bills_dstv
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_payments_dstv_account_selection)
        setActionBarTitle(resumeEventId, true)
        multichoiceButton = findViewById(R.id.btn_multichoice_account)
        boxOfficeButton = findViewById(R.id.btn_box_office_account)
        accountType = getString(R.string.multichoice)
        // The starting styling must agree with accountType from the line above, so submitting
        // without tapping a button uses the multichoice prefix that the screen shows as selected.
        updateSelection(
            unselectedButton = boxOfficeButton,
            selectedButton = multichoiceButton,
            selectedType = getString(R.string.multichoice)
        )
        setupViews()
    }

    private fun setupViews() {
        multichoiceButton.setOnClickListener {
            accountType = getString(R.string.multichoice)
            updateSelection(
                unselectedButton = boxOfficeButton,
                selectedButton = multichoiceButton,
                selectedType = accountType
            )
        }
        boxOfficeButton.setOnClickListener {
            accountType = getString(R.string.box_office)
            updateSelection(
                unselectedButton = multichoiceButton,
                selectedButton = boxOfficeButton,
                selectedType = accountType
            )
        }
        // nextTickImage and nextLabel are only assigned here, so anything using them must run
        // after setupViews.
        nextTickImage = findViewById(R.id.dstv_account_selection_next_tick)
        nextLabel = findViewById(R.id.dstv_account_selection_next_tv)
        val baseImageButton = findViewById<ImageView>(R.id.dstv_account_selection_base)
        // Opens DStvAccountInformation with no extras, unlike submitAccountNumber, and keeps this
        // screen open.
        baseImageButton.setOnClickListener {
            val intent = Intent(
                this,
                DStvAccountInformation::class.java
            )
            startActivity(intent)
        }

        // Both controls call submitAccountNumber, so either tap runs the same empty check and
        // builds the same intent.
        nextLabel.setOnClickListener { submitAccountNumber() }
        nextTickImage.setOnClickListener { submitAccountNumber() }
    }

    /**
     * Restyles the buttons as a pair, the unselected one outlined on white and the selected one
     * filled on black, then picks the logo by comparing selectedType with the two resource
     * strings; a type matching neither keeps the current logo.
     */
    fun updateSelection(unselectedButton: Button, selectedButton: Button, selectedType: String) {
        val dstvLogoImageView = findViewById<ImageView>(R.id.iv_dstv_logo)
        /*deselect*/
        unselectedButton.setTextAppearance(R.style.SecondaryButtonOutlined)
        unselectedButton.setBackgroundColor(this.getColor(R.color.new_white))
        /*select*/
        selectedButton.setTextAppearance(R.style.PrimaryButtonSelected)
        selectedButton.setBackgroundColor(this@DStvAccountSelection.getColor(R.color.new_black))


        if (selectedType == getString(R.string.multichoice)) {
            dstvLogoImageView.setImageDrawable(
                this@DStvAccountSelection.getDrawable(
                    R.drawable.dstv_multichoice_logo
                )
            )
        } else if (selectedType == getString(R.string.box_office)) {
            dstvLogoImageView.setImageDrawable(this@DStvAccountSelection.getDrawable(R.drawable.dstv_logo))
        }
    }

    fun submitAccountNumber() {
        // An empty field only shows a long toast and starts nothing; text of spaces is not empty
        // and passes.
        if (findViewById<EditText>(R.id.et_enter_account_number).text.isNullOrEmpty()) {
            showToast(this, app.strings2.StringTable.a(78158), Toast.LENGTH_LONG, session, screenName)
        } else {
            val enteredAccountNumber =
                findViewById<EditText>(R.id.et_enter_account_number).text.toString()
            val intent = Intent(this, DStvAccountInformation::class.java)
            // Both branches use the same extra key and differ only in the prefix. For example,
            // with box office selected and 12345 entered, the value is the 78155 string followed
            // by 12345. If accountType matched neither, this extra is left out.
            if (accountType == getString(R.string.multichoice)) {
                intent.putExtra(app.strings2.StringTable.a(78153), app.strings2.StringTable.a(78154) + enteredAccountNumber)
            } else if (accountType == getString(R.string.box_office)) {
                intent.putExtra(app.strings2.StringTable.a(78153), app.strings2.StringTable.a(78155) + enteredAccountNumber)
            }
            // This extra is added whatever the account type.
            intent.putExtra(app.strings2.StringTable.a(78156), app.strings2.StringTable.a(78157))
            // Records the transition before startActivity, with this screen's resumeEventId as the
            // source.
            trackScreenTransition(
                session,
                resumeEventId,
                R.string.action_next,
                R.string.vend_prepaid_title,
                DStvAccountInformation::class.java
            )
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes this activity, and the super call still runs and its result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
