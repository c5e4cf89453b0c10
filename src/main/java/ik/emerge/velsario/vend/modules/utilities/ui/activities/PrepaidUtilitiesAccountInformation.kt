/*
 * Loads and shows the account details for a prepaid utility meter before the user charges or
 * cancels. onCreate reads the stored meter number and utility type, the claim flag and the amount
 * from the intent, wires both buttons and shows a progress overlay. It then builds a view model
 * from the meter number and observes its account LiveData. A success outcome fills in the
 * customer, meter and price views and hides the overlay. Any other outcome shows a message and, in
 * most branches, finishes the screen; one error text instead opens a payment dialog.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.belrirex.sdk.vend.data.MeterInfo
import com.google.android.material.button.MaterialButton
import app.connector.AppPreferences
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.vend.modules.utilities.ui.viewmodels.MeterQueryViewModelFactory
import ik.emerge.velsario.vend.modules.utilities.ui.viewmodels.PrepaidUtilitiesAccountInformationViewModel
import app.strings2.StringTable

class PrepaidUtilitiesAccountInformation : PrepaidActivityBase() {

    val tag: String = StringTable.getString(26151)

    /**
     * Set in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meterNumber: String
    private var utilityType: Int = 0
    /**
     * Whole units taken from the intent's double by truncation toward zero, so 12.75 becomes 12.
     */
    var amount: Long = 0L
    private lateinit var chargeButton: MaterialButton
    private lateinit var cancelButton: MaterialButton
    /**
     * Read from the intent with a default of false; when true, showMeterInfo relabels the charge
     * button.
     */
    var isClaim: Boolean = false
    /**
     * Overwritten in showMeterInfo only for utility types 101 to 103; any other type keeps this
     * initial table string.
     */
    var buttonText: String = StringTable.getString(26152)

    /**
     * Every message on this screen goes through here as a long toast, passing the session and
     * screen name along.
     */
    fun showMessage(message: String) {
        showToast(message, Toast.LENGTH_LONG, session, screenName)
    }

    override val resumeEventId: Int get() = R.string.title_activity_purchase_prepaid_utilities

    /**
     * Finishes directly instead of calling super, so the observer's error branches use this to
     * close the screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prepaid_utilities_account_information)
        meterNumber = AppPreferences.getStoredMeterNumber()
        utilityType = AppPreferences.getSelectedUtilityType()
        isClaim = intent.getBooleanExtra(StringTable.getString(26166), false)
        // This local shadows the amount property and is copied into it further down.
        val amount = intent.getDoubleExtra(StringTable.getString(26167), 0.0)

        // get attached UI elements
        chargeButton = findViewById(R.id.btn_charge_utilities)
        // The two listeners are built the same way and differ only in their second argument: 0 for
        // charge and 1 for cancel.
        chargeButton.setOnClickListener(PrepaidUtilitiesClickListener(this, 0))
        cancelButton = findViewById(R.id.btn_cancel_utilities)
        cancelButton.setOnClickListener(PrepaidUtilitiesClickListener(this, 1))

        this.amount = amount.toLong()
        setActionBarTitle(R.string.title_activity_purchase_prepaid_utilities, true)

        // The overlay stays visible until showMeterInfo hides it; the error paths finish the
        // screen without hiding it.
        findViewById<ConstraintLayout>(R.id.progress_bar_utilities_account_info).visibility = View.VISIBLE

        // ViewModelProvider uses the factory only when no view model exists yet for this activity,
        // so a retained instance keeps the meter number it was first built with.
        val viewModel: PrepaidUtilitiesAccountInformationViewModel =
            ViewModelProvider(
                this,
                MeterQueryViewModelFactory(meterNumber)
            )[PrepaidUtilitiesAccountInformationViewModel::class.java]

        // Runs on each emission while the activity is at least started, and branches on whether
        // the result and its data are present.
        viewModel.accountInformationLiveData.observe(this) { result ->
            val accountInformation = result?.data
            if (result != null && accountInformation != null) {
                if (accountInformation.outcomeCode == StringTable.getString(29992)) {
                    showMeterInfo(accountInformation)
                } else {
                    // Outcome text that contains the table marker, in any case, is replaced with
                    // the generic unavailable message, and missing text gets the same message.
                    val responseTextOrUnavailable =
                        accountInformation.outcomeText?.let { responseText ->
                            (if (responseText.contains(StringTable.getString(29993), true)) {
                                getString(R.string.vas_provider_unavailable)
                            } else {
                                responseText
                            }) ?: getString(R.string.vas_provider_unavailable)
                        } ?: getString(R.string.vas_provider_unavailable)

                    showErrorAndClose(responseTextOrUnavailable)
                    onBackPressed()
                }
            } else if (result != null){
                // A result with no data but an error message goes to handleOutcomeError; with no
                // message as well, it falls back to the generic failure.
                result.errorMessage?.let { handleOutcomeError(it) }
                    ?: showFailureAndClose()
            } else {
                showFailureAndClose()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the screen, and super is still called for every item.
            android.R.id.home -> finish()
            else -> Unit
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the authentication started in onResume, so the receiver is not left
        // registered while paused.
        unregisterConnectorReceiver()
    }

    override fun onResume() {
        super.onResume()
        startAuthentication()
    }

    companion object {
        private const val DEFAULT_INT = 0

        /**
         * Only shows the text; the observer closes the screen itself with onBackPressed right
         * after this call.
         */
        private fun PrepaidUtilitiesAccountInformation.showErrorAndClose(responseText: String) {
            showMessage(responseText)
        }

        /** The same, in the form the purchase callback calls it. */
        internal fun showErrorAndClose(activity: PrepaidUtilitiesAccountInformation, responseText: String) =
            activity.showErrorAndClose(responseText)

        /**
         * Shows a fixed table message, then finishes through onBackPressed.
         */
        private fun PrepaidUtilitiesAccountInformation.showFailureAndClose() {
            showMessage(StringTable.getString(26156))
            onBackPressed()
        }

        /**
         * The first matching check wins, so order matters. The first check ignores case and the
         * second does not. Only the payment dialog branch leaves the screen open.
         */
        private fun PrepaidUtilitiesAccountInformation.handleOutcomeError(
            responseText: String
        ) {
            when {
                responseText.contains(StringTable.getString(26153), true) -> {
                    showPaymentDialog(this, true)
                }

                responseText.contains(StringTable.getString(26154)) -> {
                    showMessage(responseText)
                    onBackPressed()
                }

                responseText.contains(getString(R.string.connection_error)) -> {
                    showMessage(getString(R.string.connection_error_msg))
                    onBackPressed()
                }

                else -> {
                    showMessage(getString(R.string.connection_failure_msg))
                    onBackPressed()
                }
            }
        }

        /**
         * Hides the overlay, formats the amount once and reuses it for the item line, the item
         * price and the total.
         */
        private fun PrepaidUtilitiesAccountInformation.showMeterInfo(
            accountInformation: MeterInfo
        ) {
            if (isClaim) {
                findViewById<Button>(R.id.btn_charge_utilities).setText(R.string.button_claim)
            }

            findViewById<ConstraintLayout>(R.id.progress_bar_utilities_account_info)
                .visibility = View.GONE
            val utilitiesItem = findViewById<TextView>(R.id.tv_utilities_item)
            val priceString = formatAmount(amount)

            // Takes two arguments; it is used both for the item line (price, label) and for the
            // customer name (first, last).
            val lineFormat = StringTable.getString(26159)

            // 101 = electricity, 102 = gas, 103 = water
            when (utilityType) {
                // An unknown type changes neither the item view nor buttonText.
                101 -> {
                    buttonText = getString(R.string.button_buy_electricity)
                    // Only the start drawable is set; 0 on the other sides means no drawable
                    // there.
                    utilitiesItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_prepaid_electricity,
                        DEFAULT_INT,
                        DEFAULT_INT,
                        DEFAULT_INT
                    )
                    utilitiesItem.text = String.format(lineFormat, priceString, buttonText)
                }

                102 -> {
                    buttonText = getString(R.string.button_buy_gas)
                    utilitiesItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_prepaid_gas,
                        DEFAULT_INT,
                        DEFAULT_INT,
                        DEFAULT_INT
                    )
                    utilitiesItem.text = String.format(lineFormat, priceString, buttonText)
                }

                103 -> {
                    buttonText = getString(R.string.button_buy_water)
                    utilitiesItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_prepaid_water,
                        DEFAULT_INT,
                        DEFAULT_INT,
                        DEFAULT_INT
                    )
                    utilitiesItem.text = String.format(lineFormat, priceString, buttonText)
                }

                else -> Unit
            }

            // A missing name part falls back to its own table string, so the name line always has
            // both arguments.
            val firstName = accountInformation.customerFirstName ?: StringTable.getString(26160)
            val lastName = accountInformation.customerLastName ?: StringTable.getString(26161)

            val meterNumberView = findViewById<TextView>(R.id.tv_meter_number_description)
            // Falls back to the meter number read from preferences when the response has none.
            val accountNumberValue = accountInformation.meterNumber ?: meterNumber
            meterNumberView.text = accountNumberValue

            val customerName = findViewById<TextView>(R.id.tv_utilities_customer_name)
            customerName.text = String.format(lineFormat, firstName, lastName)

            val customerAddress = findViewById<TextView>(R.id.tv_utilities_address_description)
            val address = accountInformation.customerAddress ?: StringTable.getString(26163)
            customerAddress.text = address

            // The price and the total both show the same formatted amount.
            findViewById<TextView>(R.id.tv_utilities_item_price).text = priceString
            findViewById<TextView>(R.id.tv_utilities_info_total).text = priceString
        }
    }
}
