/*
 * Handles the click actions of the change-password screen, with each listener instance bound to
 * one action code given at construction. Codes 0 and 1 mark the matching field as selected on the
 * fragment and pass its eye toggle and input to the fragment's toggle routine. Code 2 hides the
 * keyboard, clears errors, and submits the new password through the fragment's view model only
 * when the fragment reports it secure and, after verification, matching. Any other code logs a
 * cancel transition and returns to HomeActivity. All state read or written here lives on the
 * fragment, and the listener keeps none of its own.
 */
package ik.emerge.velsario.login.changepassword.ui.fragments

import app.analytics2.trackScreenTransition
import android.content.Intent
import android.view.View
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.hideKeyboard
import ik.emerge.velsario.helper.utils.showMessage
import ik.emerge.velsario.home.HomeActivity
import android.widget.EditText
import android.widget.TextView
import app.binding.FragmentChangePasswordBinding
import app.strings2.StringTable

// The eye toggles and inputs of fragment_change_password under the names this listener reads.
private val FragmentChangePasswordBinding.btnNewPasswordVisibility: TextView get() = label2
private val FragmentChangePasswordBinding.changePasswordNewPassInputField: EditText get() = newPasswordInput
private val FragmentChangePasswordBinding.btnConfirmPasswordVisibility: TextView get() = label1
private val FragmentChangePasswordBinding.changePasswordConfirmPassInputField: EditText get() = oldPasswordInput

/**
 * action is fixed for the listener's lifetime, and the when below picks a branch by its value, so
 * 2 submits while 5 or -1 falls through to the cancel branch.
 */
class ChangePasswordClickListener(
    val fragment: ChangePasswordFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Toggle visibility of the new password field
            0 -> {
                fragment.newPasswordSelected = true
                val visibilityButton = fragment.binding.btnNewPasswordVisibility
                val passwordInput = fragment.binding.changePasswordNewPassInputField
                fragment.togglePasswordVisibility(visibilityButton, passwordInput)
            }
            // Toggle visibility of the confirm password field
            1 -> {
                fragment.confirmPasswordSelected = true
                val visibilityButton = fragment.binding.btnConfirmPasswordVisibility
                val passwordInput = fragment.binding.changePasswordConfirmPassInputField
                fragment.togglePasswordVisibility(visibilityButton, passwordInput)
            }
            // Submit the new password
            2 -> {
                fragment.requireActivity().hideKeyboard()
                // Cleared first, so each submit attempt starts with no errors shown.
                fragment.resetErrors()

                if (fragment.isSecure) {
                    // passwordsMatch is read right after this call, so verifyPasswords must run
                    // first for the check below to reflect the current input.
                    fragment.verifyPasswords()

                    if (fragment.passwordsMatch) {
                        // Only the new-password text is sent, and the confirm field serves solely
                        // in the match check.
                        fragment.confirmPasswordViewModel.changePassword(
                            fragment.requireActivity(),
                            fragment.binding.changePasswordNewPassInputField.text.toString()
                        )
                    } else {
                        fragment.requireContext().showMessage(
                            fragment.getString(R.string.password_not_the_same), 0
                        )
                    }
                } else {
                    // Security is checked before matching, so an insecure password gets this
                    // message even when the two fields also differ.
                    fragment.requireContext().showMessage(
                        fragment.getString(R.string.secure_password), 0
                    )
                }
            }
            // Cancel and return to the home screen
            else -> {
                // Logged before startActivity, naming the cancel action and the change-password
                // module as the transition into HomeActivity.
                fragment.requireContext().trackScreenTransition(
                    fragment.terminal, fragment.screenId,
                    R.string.cancel,
                    R.string.analytics_module_change_password, HomeActivity::class.java
                )
                fragment.requireActivity().hideKeyboard()
                val intent = Intent(fragment.requireActivity(), HomeActivity::class.java)
                // The boolean extra is keyed by a string from StringTable and is always true on
                // this path.
                intent.putExtra(StringTable.decode(41190), true)
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought to
                // the top and the activities above it are finished, so no new copy is stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
