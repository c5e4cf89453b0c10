/*
 * Lets the user choose a new password in two fields and reacts to progress events from a view
 * model. Text watchers on both fields call validatePassword, which colors the five rule labels,
 * marks the new password with a success or error icon and then calls checkConfirmPassword to mark
 * the second field. The outcomes are kept in passwordValid and confirmMatches and exposed through
 * internal properties to the click listener that each submit or subtitle tap builds. The view
 * model's state is observed into onReady, which switches between the spinner and the form, shows
 * toasts and, on an active step 5, leaves for another screen.
 */
package ik.emerge.velsario.login.changepassword.ui.fragments

import app.analytics2.trackScreenView
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.FragmentChangePasswordBinding
import app.route.PaymentEvent
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.helper.utils.Constant
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.login.changepassword.confirmpassword.ui.viewmodels.ConfirmPasswordViewModel
import ik.emerge.velsario.transaction.ui.TransactionActivity
import app.bratelor.filter.ReadyListener
import app.convert.viewBinding
import app.strings2.StringTable

// The binding's labels 5, 7, 6, 4 and 3 are the layout's requirements one to five; label1 and
// label2 are the show-password toggles of the confirmation and the new password.
private val FragmentChangePasswordBinding.lengthRuleLabel: TextView get() = label5
private val FragmentChangePasswordBinding.firstRuleLabel: TextView get() = label7
private val FragmentChangePasswordBinding.secondRuleLabel: TextView get() = label6
private val FragmentChangePasswordBinding.thirdRuleLabel: TextView get() = label4
private val FragmentChangePasswordBinding.fourthRuleLabel: TextView get() = label3
// A progress event's step and active flag, under the names this screen reads.
private val PaymentEvent.Progress.progress: Int get() = step
private val PaymentEvent.Progress.isActiveState: Boolean get() = active
private val PaymentEvent.Failure.messageText: String get() = message

/**
 * Implements ReadyListener<PaymentEvent> so that onReady can serve both as the listener callback
 * and as the observer of the view model's state.
 */
class ChangePasswordFragment : BaseChangePasswordFragment(R.layout.fragment_change_password),
    ReadyListener<PaymentEvent> {

    /**
     * True only when the latest validatePassword run found all five rules satisfied;
     * resetTextColors and each new validation first set it back to false.
     */
    private var passwordValid = false
    /**
     * True only when the latest checkConfirmPassword found both fields equal and not blank.
     */
    private var confirmMatches = false
    private var passwordDirty = false
    private var isPasswordReset = false
    private var isConfirmReset = false
    private var progressDialog: ProgressDialog? = null
    private val changePasswordViewModel: ConfirmPasswordViewModel by viewModels()
    /**
     * Starts true and is set back to true by resetTextColors; checkConfirmPassword sets it to
     * false, and while it is true the show/hide toggle skips validation, so empty fields are not
     * painted as errors.
     */
    private var isInitial = true
    override val binding by viewBinding(FragmentChangePasswordBinding::bind)
    /**
     * Stays -1 when the arguments carry no index, in which case relevantScreen keeps UNKNOWN.
     */
    private var screenIndex: Int = -1
    private var relevantScreen: RelevantScreen = RelevantScreen.UNKNOWN

    fun getAnalyticsScreenResId(): Int = R.string.analytics_screen_change_password

    // The submit and cancel actions and the state they read, under ChangePasswordClickListener's names.
    internal var newPasswordSelected = false
    internal var confirmPasswordSelected = false
    /**
     * Computed on each read, so it always reflects the latest validation rather than a copy.
     */
    internal val isSecure get() = passwordValid
    internal val passwordsMatch get() = confirmMatches
    internal val confirmPasswordViewModel get() = changePasswordViewModel
    internal val screenId get() = getAnalyticsScreenResId()
    internal fun verifyPasswords() = checkConfirmPassword()
    internal fun resetErrors() {
        isPasswordReset = false
        isConfirmReset = false
    }
    /**
     * A new listener is built on every tap, given this fragment and an action code, and invoked
     * directly with the tapped view.
     */
    private fun onSubmitPassword() = ChangePasswordClickListener(this, 2).onClick(binding.submitButton)
    private fun onForgotPasswordClick() = ChangePasswordClickListener(this, 3).onClick(binding.subtitleText)



    /**
     * Handles four event types. Success hides the form behind the progress bar. Failure and
     * Progress restore the form, except for an active step 5. Cancelled only logs.
     */
    override  fun onReady(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.Cancelled -> {
                GeneralUtils.logInfo(StringTable.a(21278))
            }

            is PaymentEvent.Success -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.coordinatorLayout.visibility = View.GONE
            }

            is PaymentEvent.Failure -> {
                GeneralUtils.logError(StringTable.a(21280) + event.messageText)
                binding.progressBar.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.VISIBLE
                // The failure's own message is shown to the user, and it is also appended to the
                // error log line above.
                showToast(
                    requireContext(),
                    event.messageText,
                    Toast.LENGTH_SHORT,
                    terminal,
                    getScreenName()
                )
            }

            is PaymentEvent.Progress -> {
                val progress = event.progress
                val isActive = event.isActiveState
                GeneralUtils.logInfo(StringTable.a(21281) + progress + StringTable.a(21282) + isActive)
                // An inactive event restores the form whatever its step; for example step 5 with
                // active false only hides the spinner.
                if (!event.isActiveState) {
                    binding.progressBar.visibility = View.GONE
                    binding.coordinatorLayout.visibility = View.VISIBLE
                } else if (event.progress == 5) {
                    showToast(
                        requireContext(),
                        getString(R.string.txt_password_updated),
                        Toast.LENGTH_SHORT
                    )
                    // Chooses where to go after a successful change: TAP_ON_PHONE just closes the
                    // activity, CARD_PAYMENT opens TransactionActivity, and every other value,
                    // including UNKNOWN, returns to HomeActivity.
                    when (relevantScreen) {
                        RelevantScreen.TAP_ON_PHONE -> {
                            requireActivity().finish()
                        }
                        RelevantScreen.CARD_PAYMENT -> {
                            val intent =
                                Intent(requireContext(), TransactionActivity::class.java)
                            intent.putExtra(StringTable.a(21285), 0)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                        else -> {
                            val intent = Intent(requireContext(), HomeActivity::class.java)
                            intent.putExtra(StringTable.a(21284), true)
                            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                            // HomeActivity in the task instead of stacking a new one on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.coordinatorLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    //region Helpers
    internal fun togglePasswordVisibility(eye: TextView, inputField: EditText) {
        // The label is read before it is changed, so the branch and the later checks act on the
        // state before the tap.
        val label = eye.text.toString()
        if (label == getString(R.string.show)) {
            eye.text = getString(R.string.hide)
            inputField.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Changing inputType can switch the font, so the typeface is set again to keep both
            // states in the default font.
            inputField.typeface = Typeface.DEFAULT
        } else {
            eye.text = getString(R.string.show)
            inputField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            inputField.typeface = Typeface.DEFAULT
        }

        when {
            // For the new password a full validation runs, which also rechecks the confirmation;
            // the second branch can therefore only be reached from the other field.
            inputField == binding.newPasswordInput && label.isNotEmpty() && !isInitial -> {
                validatePassword()
            }
            label.isNotEmpty() && !isInitial -> {
                checkConfirmPassword()
            }
        }
        isPasswordReset = false
        isConfirmReset = false
    }

    /**
     * Marks the second field with a trailing icon and color. For example, "Abc12345!" against
     * "Abc12345" gives a mismatch and the red error icon. Two empty fields do not count as a
     * match, because the isNotBlank check fails.
     */
    private fun checkConfirmPassword() {
        isInitial = false
        val newPass = binding.newPasswordInput.text.toString()
        val confirm = binding.oldPasswordInput.text.toString()
        if (newPass == confirm && confirm.isNotBlank()) {
            confirmMatches = true
            binding.oldPasswordInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_confirm_icon,
                0
            )
            binding.oldPasswordInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_color_password_success)
            )
        } else {
            confirmMatches = false
            binding.oldPasswordInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_color_red_password_error))
            binding.oldPasswordInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_error_icon,
                0
            )
        }
    }

    /**
     * Colors one rule label black or red and returns the result, so that validatePassword can
     * count passing rules in the same expression.
     */
    private fun setTextColorByValidity(rule: TextView, passed: Boolean): Boolean {
        return if (passed) {
            rule.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
            true
        } else {
            rule.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_color_red_password_error))
            false
        }
    }

    /**
     * Rechecks all five rules on every call. Only when all five pass, so that validCount is 5,
     * does the field get the success icon. With four passing, for example, it gets the error icon.
     * The confirmation is rechecked on both paths.
     */
    private fun validatePassword() {
        passwordValid = false
        var validCount = 0
        // Length counts UTF-16 characters, so a seven-character password fails this rule and its
        // label turns red.
        if (setTextColorByValidity(binding.lengthRuleLabel, binding.newPasswordInput.text.toString().length >= 8)) validCount++
        if (setTextColorByValidity(binding.firstRuleLabel, Constant.firstRegex.containsMatchIn(binding.newPasswordInput.text.toString()))) validCount++
        if (setTextColorByValidity(binding.secondRuleLabel, Constant.secondRegex.containsMatchIn(binding.newPasswordInput.text.toString()))) validCount++
        if (setTextColorByValidity(binding.thirdRuleLabel, Constant.thirdRegex.containsMatchIn(binding.newPasswordInput.text.toString()))) validCount++
        if (setTextColorByValidity(binding.fourthRuleLabel, Constant.fourthRegex.containsMatchIn(binding.newPasswordInput.text.toString()))) validCount++
        if (validCount == 5) {
            binding.newPasswordInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_confirm_icon,
                0
            )
            passwordValid = true
            binding.newPasswordInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_color_password_success))
            checkConfirmPassword()
        } else {
            // On failure the confirmation is checked before the error styling is applied; the
            // order does not change the result, since checkConfirmPassword only touches the other
            // field.
            checkConfirmPassword()
            binding.newPasswordInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_error_icon,
                0
            )
            passwordValid = false
            binding.newPasswordInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_color_red_password_error))
        }
    }
    //endregion

    override fun onDestroy() {
        // The dialog is dismissed only if it is showing, before the fragment is torn down.
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog cannot be cancelled by the user and starts at progress 0.
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
            progress = 0
        }
        binding.progressBar.isVisible = false
        screenIndex = requireArguments().getInt(StringTable.a(21292), -1)
        if (screenIndex!=-1)
            // The argument is used as an index into the enum's entries; a value outside their
            // range throws IndexOutOfBoundsException.
            relevantScreen = RelevantScreen.entries[screenIndex]

        requireContext().trackScreenView(terminal, R.string.txt_change_login_pass_screen_view)
        requireArguments().getString(StringTable.a(21294), StringTable.a(21295))
        // label1 toggles visibility of oldPasswordInput and label2 of newPasswordInput; the tapped
        // view itself is passed so its text can be flipped between show and hide.
        binding.label1.setOnClickListener { togglePasswordVisibility(it as TextView, binding.oldPasswordInput) }
        binding.label2.setOnClickListener { togglePasswordVisibility(it as TextView, binding.newPasswordInput) }
        binding.submitButton.setOnClickListener { onSubmitPassword() }
        binding.subtitleText.setOnClickListener { onForgotPasswordClick() }

        with(binding.newPasswordInput) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Unless the reset flag is set, the icon and colors are cleared first so the
                    // validation that follows repaints everything from a neutral state.
                    if (!isPasswordReset) {
                        binding.newPasswordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        resetTextColors()
                    }
                    // Runs after resetTextColors has set isInitial to true; checkConfirmPassword,
                    // called inside validation, sets it back to false.
                    validatePassword()
                    if (!passwordDirty) passwordDirty = true
                }
            })
        }

        with(binding.oldPasswordInput) {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Editing the second field clears its icon and color, then reruns the full
                    // validation, so the rule labels are repainted as well.
                    if (!isConfirmReset) {
                        binding.oldPasswordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.oldPasswordInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
                    }
                    validatePassword()
                }
            })
        }

        with(changePasswordViewModel.state) {
            // Clears observers already registered for this view lifecycle owner before adding
            // onReady, so each state change reaches it only once.
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner, Observer (::onReady))
        }
    }

    /**
     * Resets the new password text and the five rule labels to black and clears passwordValid. It
     * does not touch icons or the second field, whose styling the callers handle.
     */
    private fun resetTextColors() {
        isInitial = true
        passwordValid = false
        binding.newPasswordInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
        binding.lengthRuleLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
        binding.firstRuleLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
        binding.secondRuleLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
        binding.thirdRuleLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
        binding.fourthRuleLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.new_black))
    }
}
