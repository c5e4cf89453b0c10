/*
 * Base screen that turns a bill lookup result into either account details or an error.
 * observeBillInfo logs the purchase start, then sends a wrapper holding bill info to
 * handleBillPaymentInfo and one holding only an error message to handleErrorMessage. A null
 * wrapper, or one with neither value set, is only logged. Success goes to the subclass's
 * setAccountInformation, and failures show a long toast and go back or log the user out.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.util.Log
import ik.emerge.velsario.R
import android.widget.Toast

import com.belrirex.sdk.vend.data.BillInfo

import ik.emerge.velsario.mvi.cleanarch.presentation.base.CustomActivity
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.vend.modules.bills.data.models.BillInfoDataWrapper

import app.strings2.StringTable

abstract class BaseAccountInformationActivity: CustomActivity() {

    /**
     * Sent with each logEventEmail call below; it starts from a StringTable entry and may be
     * reassigned.
     */
    var billType = StringTable.get(31957)

    fun observeBillInfo(billInfoWrapper: BillInfoDataWrapper?) {
        Log.i(
            StringTable.get(31967),
            StringTable.get(31968)
        )

        logEventEmail(
            R.string.start_purchase,
            StringTable.get(31969),
            billType
        )

        // Bill info takes precedence when both it and an error message are set.
        if (billInfoWrapper?.billInfo != null) {
            handleBillPaymentInfo(billInfoWrapper.billInfo!!)
        } else if (billInfoWrapper?.errorMessage != null) {
            handleErrorMessage(billInfoWrapper.errorMessage!!)
        }
    }

    private fun handleBillPaymentInfo(billInfo: BillInfo) {
        // Only an outcome code equal to this table entry counts as success; any other code is
        // shown as an error.
        if (billInfo.outcomeCode == StringTable.get(31958)) {
            setAccountInformation(billInfo)
        } else {
            // Matching outcome text is replaced with the app's account-not-found message before it
            // is shown.
            if (billInfo.outcomeText.contains(StringTable.get(31960), ignoreCase = true)) {
                billInfo.outcomeText = getString(R.string.account_not_found_message)
            }
            showError(billInfo.outcomeText)
            onBackPressed()
        }
    }

    private fun handleErrorMessage(errorMessage: String) {
        if (errorMessage.contains(StringTable.get(31961), ignoreCase = true)) {
            Log.i(
                StringTable.get(31962),
                StringTable.get(31963)
            )
            logEventEmail(R.string.go_online,
                StringTable.get(31963),
                billType)
            // This one match ends the session instead of showing a toast and going back.
            performLogout(this@BaseAccountInformationActivity, true)
        } else if (errorMessage.contains(StringTable.get(31964))) {
            logEventEmail(R.string.go_online, errorMessage, billType)
            showError(errorMessage)
            onBackPressed()
        } else if (errorMessage.contains(getString(R.string.an_error_occurred))) {
            logEventEmail(R.string.go_online, getString(R.string.purchase_failed), billType)
            showError(getString(R.string.purchase_failed))
            onBackPressed()
        } else {
            logEventEmail(R.string.go_online, errorMessage, billType)
            showError(errorMessage)
            onBackPressed()
        }
    }

    private fun showError(text: String) {
        showCentredToast(this,
            text,
            Toast.LENGTH_LONG,
            tracker, screenName)
    }

    abstract fun setAccountInformation(billInfo: BillInfo)
}
