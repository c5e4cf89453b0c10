/*
 * Checks the email field after each edit and sets or clears its error message through the
 * fragment's public emailField.
 */
package ik.emerge.velsario.fragment.ktx

import android.text.Editable
import android.text.TextWatcher
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils

internal class StaffEmailWatcher(private val fragment: AddStaffFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs on every change, including the setText calls from clearForm and from the edit-mode
     * prefill in onViewCreated.
     */
    override fun afterTextChanged(editable: Editable?) {
        val emailValid = GeneralUtils.isValidEmail(editable.toString())
        if (emailValid) {
            fragment.emailField.error = null
        } else {
            fragment.emailField.error = fragment.getString(R.string.manage_invalid_email_address)
        }
    }
}
