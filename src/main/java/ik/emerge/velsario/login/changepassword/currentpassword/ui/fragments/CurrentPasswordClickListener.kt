/*
 * Routes a click on the current-password screen to one of three handlers, chosen by the action
 * number passed in: 0 switches the password between hidden and shown, 1 submits it, and any other
 * value starts the forgot-password flow. Every handler reads the fragment's binding or view model
 * directly, so clicks must only arrive while the fragment's view is bound.
 */
package ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments

import android.graphics.Typeface
import android.text.InputType
import android.view.View
import androidx.lifecycle.lifecycleScope
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.helper.utils.hideKeyboard
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity
import kotlinx.coroutines.launch

class CurrentPasswordClickListener(
    private val fragment: CurrentPasswordFragment,
    private val action: Int
) : View.OnClickListener {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onClick(view: View?) {
        when (action) {
            DEFAULT_VALUE -> handleEyeIconClick()
            // Action 1 submits the typed password.
            1 -> handleNextClick()
            else -> handleForgotPasswordClick()
        }
    }

    private fun handleEyeIconClick() {
        with(fragment.binding) {
            // The label's current text is the only record of the toggle state: if it reads "show",
            // the password is revealed and the label flips to "hide".
            if (titleText.text.toString() == fragment.getString(R.string.show)) {
                titleText.text = fragment.getString(R.string.hide)
                passwordInput.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // The typeface is set again after the input type so that the font looks the same
                // in both states.
                passwordInput.typeface = Typeface.DEFAULT
            } else {
                titleText.text = fragment.getString(R.string.show)
                passwordInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                passwordInput.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun handleNextClick() {
        fragment.requireActivity().hideKeyboard()
        with(fragment) {
            viewModel.login(
                requireActivity(),
                viewModel.getLastUsername().orEmpty(),
                binding.passwordInput.text.toString(),
                relevantScreen != RelevantScreen.UNKNOWN && relevantScreen != RelevantScreen.SIGN_IN
            )
        }
    }

    private fun handleForgotPasswordClick() {
        fragment.trackEvent(R.string.forgot_password, WebViewActivity::class.java)
        // The flow runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            runForgotPasswordFlow(
                fragment
            )
        }
    }
}
