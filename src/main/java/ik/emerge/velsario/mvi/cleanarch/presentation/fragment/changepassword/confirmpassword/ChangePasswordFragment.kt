/*
 * Lets the user choose a new password and checks it live against five rules and against a
 * confirmation field, colouring each rule row and marking each field with an ok or error icon. The
 * flags isNewPasswordValid and isBothPasswordValid are recomputed by validateFieldRequirement and
 * checkIfPasswordMatch on every text change, and the update button reads them before handing the
 * new password to ConfirmPasswordViewModel. The view model's LoginState LiveData drives render,
 * and a qualifying success routes through goToRelevantScreen using the RelevantScreen index passed
 * in the arguments. For two of those screens the route first asks for the merchant status, whose
 * flow feeds renderMerchantStatus, which either navigates or shows a blocking MessageDialog.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword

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

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import app.binding.FragmentChangePasswordBinding
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatus
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview.WebViewActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.MessageDialog
import ik.emerge.velsario.mvi.cleanarch.utils.Constant
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.hideKeyBoard
import ik.emerge.velsario.mvi.cleanarch.utils.launchWebLink
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.MerchantStatusCodeMapper
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.needHelpSpannable
import ik.emerge.velsario.transaction.ui.TransactionActivity

import kotlinx.coroutines.launch

import app.strings2.StringTable

/**
 * Hilt entry point built on the generated Hilt_ChangePasswordFragment base with the
 * fragment_change_password layout; implementing IView<LoginState> makes render the method that the
 * LiveData observer calls.
 */
@AndroidEntryPoint
class ChangePasswordFragment :
        Hilt_ChangePasswordFragment(R.layout.fragment_change_password),
        IView<LoginState> {
    /**
     * Assigned in onViewCreated, so touching it from a listener or render before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Makes logTypingEvent fire once per fragment instance, because nothing sets it back to false.
     */
    private var isTyping = false
    /**
     * Set by the show/hide click just before showHideText, which clears it again; while it is true
     * the confirm field's TextWatcher keeps the current icon and colour instead of clearing them.
     */
    private var isShowConfirmPasswordClicked = false
    /**
     * Same as the confirm flag, for the new-password field; while true, that watcher also skips
     * reset().
     */
    private var isShowNewPasswordClicked = false
    /**
     * True only when all five rules passed in the last validateFieldRequirement run; the update
     * button refuses to submit otherwise.
     */
    private var isNewPasswordValid = false
    /**
     * Result of the last checkIfPasswordMatch run: true only for equal, non-blank field texts.
     */
    private var isBothPasswordValid = false
    /**
     * Starts true; checkIfPasswordMatch clears it, and validateFieldRequirement always calls that
     * method, so after the first edit it stays false. Until then, showHideText skips
     * re-validation, so toggling visibility on an untouched form paints no errors.
     */
    private var isReset = true
    /**
     * Non-cancelable dialog shown during merchant-status Loading; it is dismissed on Error,
     * Success and in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment exists.
     */
    val viewModel: ConfirmPasswordViewModel by viewModels()
    /**
     * Replaced from the arguments in onViewCreated.
     */
    private var oldPassword = StringTable.a(54644)
    /**
     * Position in RelevantScreen.values(); -1 means no argument was given and leaves
     * relevantScreen as UNKNOWN. A value of 2, for example, selects values()[2], while an index
     * past the enum size throws ArrayIndexOutOfBoundsException.
     */
    private var screenIndex: Int = -1
    private var relevantScreen: RelevantScreen = RelevantScreen.UNKNOWN
    /**
     * Read both by MerchantStatusCodeMapper in renderMerchantStatus and by navigateToScreen, so
     * both see the value goToRelevantScreen stored before the status request.
     */
    private var merchantStatusService = MerchantStatusService.ECOMMERCE_SERVICE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChangePasswordBinding.bind(view)
        // Not cancelable, so the user cannot dismiss it while the merchant status is loading;
        // progress starts at 0.
        progressDialog = ProgressDialog(requireContext()).apply { setCancelable(false) }
        progressDialog?.progress = 0

        // The spinner stays hidden until render receives LoginState.Loading.
        binding.circularProgressIndicator.visibility = View.GONE
        screenIndex = requireArguments().getInt(StringTable.a(54703), -1)
        if (screenIndex != -1) {
            relevantScreen = RelevantScreen.values()[screenIndex]
        }
        // Must follow the relevantScreen lookup, because every logging method branches on that
        // value.
        logScreenEvents()
        oldPassword =
                requireArguments()
                        .getString(
                                StringTable.a(54704),
                                StringTable.a(54705)
                        )

        // The flag is raised before the toggle, so a text-change callback during the toggle keeps
        // the field's validation marks.
        binding.showNewPassword.setOnClickListener {
            isShowNewPasswordClicked = true
            showHideText(binding.showNewPassword, binding.txtNewPassword)
        }
        binding.showConfirmNewPassword.setOnClickListener {
            isShowConfirmPasswordClicked = true
            showHideText(binding.showConfirmNewPassword, binding.txtConfirmNewPassword)
        }

        // Hides the keyboard, recomputes both flags, logs the click, then decides. For example, a
        // compliant new password with a confirmation differing in one character leaves
        // isNewPasswordValid true and isBothPasswordValid false, which shows the match_password
        // toast.
        binding.btnUpdatePassword.setOnClickListener {
            requireActivity().hideKeyBoard()
            validateFieldRequirement()
            logChangePasswordBtnEvents()
            if (isNewPasswordValid) {
                // Already run inside validateFieldRequirement; calling it again here gives the
                // same result and repaints the confirmation field.
                checkIfPasswordMatch()
                if (isBothPasswordValid) {
                    tracker.track(getString(R.string.family_ecommerce_forgotpassword_completed))
                    // Sends the typed new password with the activity to the view model; the
                    // outcome comes back only through the LoginState observer and render.
                    viewModel.startChangePasswordIntent(
                            requireActivity(),
                            binding.txtNewPassword.text.toString()
                    )
                } else {
                    requireContext().showCentredToast(getString(R.string.match_password), 0)
                }
            } else {
                requireContext().showCentredToast(getString(R.string.non_compliant_password), 0)
            }
        }
        // Cancel leaves through HomeActivity with FLAG_ACTIVITY_CLEAR_TOP and a boolean extra,
        // without calling finish here.
        binding.edUpdatePasswordCancel.setOnClickListener {
            logCancelPasswordBtnEvents()
            requireActivity().hideKeyBoard()
            val intent = Intent(requireActivity(), HomeActivity::class.java)
            intent.putExtra(StringTable.a(54678), true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            requireActivity().startActivity(intent)
        }
        binding.txtNewPassword.addTextChangedListener(
                object : TextWatcher {
                    // Unless the show/hide toggle is in progress, clears the field's icon and
                    // restores default colours via reset(), then revalidates, which paints the new
                    // icon and colours right away.
                    override fun afterTextChanged(password: Editable?) {
                        if (!isShowNewPasswordClicked) {
                            binding.txtNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    0,
                                    0
                            )
                            reset()
                        }
                        validateFieldRequirement()
                        // Only the first edit in the fragment's life triggers the typing event.
                        if (!isTyping) {
                            isTyping = true
                            logTypingEvent()
                        }
                    }

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) = Unit
                }
        )

        binding.txtConfirmNewPassword.addTextChangedListener(
                object : TextWatcher {
                    // Clears only this field's icon and colour (no rule rows), then runs the full
                    // validation so the match state follows the new text.
                    override fun afterTextChanged(password: Editable?) {
                        if (!isShowConfirmPasswordClicked) {
                            binding.txtConfirmNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    0,
                                    0
                            )
                            binding.txtConfirmNewPassword.setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            getSystemTextColor()
                                    )
                            )
                        }
                        validateFieldRequirement()
                    }

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) = Unit
                }
        )

        // Observers tied to this viewLifecycleOwner are removed before the render observer is
        // added; LiveData then delivers its latest value once the view lifecycle is at least
        // started.
        val data = viewModel.observerChangePasswordState()
        data.removeObservers(viewLifecycleOwner)
        data.observe(viewLifecycleOwner) { state -> render(state) }
        // Uses the fragment's lifecycleScope with repeatOnLifecycle(STARTED): collection is
        // cancelled when the fragment stops and starts again when it restarts.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeMerchantStatus().collect { renderMerchantStatus(it) }
            }
        }
    }

    /**
     * Maps each merchant-status state to UI. Idle only logs; Loading shows the progress dialog;
     * Error and Success dismiss it first. A null errorMessage, or a null message, shows nothing.
     */
    private fun renderMerchantStatus(state: MerchantStatusState) {
        when (state) {
            is MerchantStatusState.Idle -> {
                GeneralUtils.info(getString(R.string.merchant_status_plz_wait))
            }
            is MerchantStatusState.Loading -> {
                progressDialog?.setMessage(getString(R.string.login_progress))
                progressDialog?.show()
            }
            is MerchantStatusState.Error -> {
                dismissProgressDialog()
                state.errorMessage?.let { error ->
                    error.message?.let { message ->
                        when (message) {
                            // Either of these two resource messages is handled as a session
                            // expiry, so the dialog's button logs the user out instead of showing
                            // the raw text.
                            getString(R.string.device_not_activated),
                            getString(R.string.signup_disabled_message) -> {
                                showMerchantStatusDialog(
                                        merchantStatus = MerchantStatus(MerchantStatusCode.SESSION_EXPIRED_ERROR),
                                        merchantStatusCode = MerchantStatusCode.SESSION_EXPIRED_ERROR,
                                ).show()
                            }
                            else -> {
                                // Any other message goes into a plain error dialog whose dismissal
                                // does nothing further.
                                showErrorMessage(
                                        title = state.title,
                                        message = message,
                                ) {}
                            }
                        }
                    }
                }
            }
            is MerchantStatusState.Success -> {
                dismissProgressDialog()
                // The mapper combines the status with the service stored by goToRelevantScreen and
                // yields a MerchantStatusCode. Only ENABLED navigates at once; every other code
                // shows a blocking dialog.
                val statusCode =
                        MerchantStatusCodeMapper(
                                        merchantStatus = state.merchantStatus,
                                        merchantStatusService = merchantStatusService
                                )
                                .createBroadcastReceiver()
                when (statusCode) {
                    MerchantStatusCode.ENABLED -> {
                        navigateToScreen()
                    }
                    else -> {
                        showMerchantStatusDialog(
                                merchantStatus = MerchantStatus(statusCode),
                                merchantStatusCode = statusCode
                        )
                                .show()
                    }
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog whose button action depends on the code, fills it from the
     * MerchantStatus resource ids, and tracks a display event with title, description and
     * screenName. The caller must call show().
     */
    private fun showMerchantStatusDialog(
            merchantStatus: MerchantStatus,
            merchantStatusCode: MerchantStatusCode
    ): MessageDialog {
        val dialog =
                getMessageDialog(isCancelable = false) {
                    when (merchantStatusCode) {
                        MerchantStatusCode.DISABLED -> {
                            // The activity is finished right after the link is launched, whatever
                            // launchWebLink returns.
                            requireContext().launchWebLink(StringTable.a(15778)).apply {
                                requireActivity().finish()
                            }
                        }
                        MerchantStatusCode.SESSION_EXPIRED_ERROR -> {
                            GeneralUtils.logoutUser(requireActivity(), tracker)
                        }
                        MerchantStatusCode.OTHER -> {
                            requireActivity().finish()
                        }
                        // ENABLED and any code not listed also navigate, so the button continues
                        // the flow.
                        MerchantStatusCode.ENABLED -> {
                            navigateToScreen()
                        }
                        else -> navigateToScreen()
                    }
                }
        dialog.uiBinder.apply {
            image.setImageResource(merchantStatus.drawable)
            title = getString(merchantStatus.title)
            message = getString(merchantStatus.description)
            btnText = getString(merchantStatus.buttonText)
            // The help line is always shown in status dialogs, with its text from
            // needHelpSpannable.
            txtNeedHelp.visibility = View.VISIBLE
            txtNeedHelp.text = requireContext().needHelpSpannable()
        }
        tracker.track(
                StringTable.a(54693),
                mapOf(
                        StringTable.a(54690) to
                                getString(merchantStatus.title),
                        StringTable.a(54691) to
                                getString(merchantStatus.description),
                        StringTable.a(54692) to
                                screenName
                )
        )
        return dialog
    }

    private fun navigateToScreen() {
        // The service defaults to ECOMMERCE_SERVICE and is only changed by goToRelevantScreen,
        // so the transaction path is taken unless the invoice screen was requested.
        if (merchantStatusService == MerchantStatusService.INVOICE_STATEMENT_SERVICE) {
            val page = StringTable.a(54657)
            startActivity(
                    Intent(requireContext(), WebViewActivity::class.java).apply {
                        putExtra(StringTable.a(54656), page)
                        putExtra(StringTable.a(54658), true)
                        putExtra(StringTable.a(54659), page)
                    }
            )
        } else {
            // The transaction branch finishes the host activity, so Back does not return here; the
            // web-view branch leaves it open.
            val intent = Intent(requireContext(), TransactionActivity::class.java)
            intent.putExtra(StringTable.a(54660), 5)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Dismisses only a dialog that is showing, so it can be called any number of times, including
     * from onDestroy.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Loading swaps the form for the spinner; Error restores the form and shows a toast. Success
     * routes only when isLoggedIn is true and cognitoScore is exactly 5; for example, isLoggedIn
     * true with score 4 just shows the form again with no message.
     */
    override fun render(state: LoginState) {
        if (state is LoginState.Idle) {
            GeneralUtils.info(StringTable.a(54708))
        } else if (state is LoginState.Loading) {
            binding.circularProgressIndicator.visibility = View.VISIBLE
            binding.confirmPasswordCoordinator.visibility = View.GONE
        } else if (state is LoginState.Error) {
            GeneralUtils.error(StringTable.a(54711) + state.error)
            binding.circularProgressIndicator.visibility = View.GONE
            binding.confirmPasswordCoordinator.visibility = View.VISIBLE
            requireContext().showCentredToast(state.error, 0, tracker, screenName)
        } else if (state is LoginState.Success) {
            GeneralUtils.info(StringTable.a(54712) + state.cognitoScore + "-" + state.isLoggedIn)
            if (state.isLoggedIn && state.cognitoScore == 5) {
                requireContext().showNormalToast(getString(R.string.password_reset_success), 0)
                 // The spinner is left visible here, because the route either leaves the screen or
                 // waits for the merchant-status result.
                 goToRelevantScreen()
            } else {
                binding.circularProgressIndicator.visibility = View.GONE
                binding.confirmPasswordCoordinator.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Counts how many of the five rules the new password meets, colouring each rule row through
     * isRequirementValid, and only a count of 5 sets isNewPasswordValid. For example, a text that
     * passes the length and upper-case checks and fails the other three gives requirement 2, the
     * error icon and the wrong colour.
     */
    private fun validateFieldRequirement() {
        isNewPasswordValid = false
        var requirement = 0

        // Length counts UTF-16 characters, so an 8-character password passes and 7 fails.
        if (isRequirementValid(
                        binding.txtRequirementOne,
                        binding.txtNewPassword.text.toString().length >= 8
                )
        ) {
            requirement++
        }
        // Regex.matches tests the entire text, so each Constant pattern must describe the whole
        // password, not just find one character.
        if (isRequirementValid(
                                        binding.txtRequirementTwo,
                        Constant.REGEX_ONE_UPPERCASE
                                .matches(binding.txtNewPassword.text.toString())
                )
        ) {
            requirement++
        }

        if (isRequirementValid(
                        binding.txtRequirementThree,
                        Constant.REGEX_ONE_LOWERCASE
                                .matches(binding.txtNewPassword.text.toString())
                )
        ) {
            requirement++
        }
        if (isRequirementValid(
                        binding.txtRequirementFour,
                        Constant.REGEX_ONE_NUMBER
                                .matches(binding.txtNewPassword.text.toString())
                )
        ) {
            requirement++
        }
        if (isRequirementValid(
                        binding.txtRequirementFive,
                        Constant.REGEX_ONE_SPECIAL_CHARACTER
                                .matches(binding.txtNewPassword.text.toString())
                )
        ) {
            requirement++
        }
        if (requirement == 5) {
            binding.txtNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_ok,
                    0
            )
            isNewPasswordValid = true
            binding.txtNewPassword.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_valid)
            )
            // The match check runs in both branches, so the confirmation field's marks follow
            // every change to the new password.
            checkIfPasswordMatch()
        } else {
            checkIfPasswordMatch()
            binding.txtNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_error_outline,
                    0
            )
            isNewPasswordValid = false
            binding.txtNewPassword.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_wrong)
            )
        }
    }

    /**
     * Clears isReset and compares exact strings. Both fields empty, or both "   ", fail because
     * the confirmation is blank, and "Abc" against "abc" fails because case counts.
     */
    private fun checkIfPasswordMatch() {
        isReset = false
        val newPassword = binding.txtNewPassword.text.toString()
        val confirmPassword = binding.txtConfirmNewPassword.text.toString()

        if (newPassword == confirmPassword && confirmPassword.isNotBlank()) {
            isBothPasswordValid = true
            binding.txtConfirmNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_ok,
                    0
            )
            binding.txtConfirmNewPassword.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_valid)
            )
        } else {
            isBothPasswordValid = false
            binding.txtConfirmNewPassword.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_wrong)
            )
            binding.txtConfirmNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_error_outline,
                    0
            )
        }
    }

    /**
     * Toggles on the label text: while it reads sign_show the password becomes visible and the
     * label reads sign_hide, otherwise the reverse. The typeface is reset both ways because
     * Android switches password input types to a monospace typeface.
     */
    private fun showHideText(textView: TextView, inputText: EditText) {
        val showPass = textView.text.toString()
        if (showPass == getString(R.string.sign_show)) {
            textView.text = getString(R.string.sign_hide)
            inputText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            inputText.typeface = Typeface.DEFAULT
        } else {
            textView.text = getString(R.string.sign_show)
            inputText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            inputText.typeface = Typeface.DEFAULT
        }
        // Re-validation runs only when the label had text and the form was already edited: the
        // full rule check for the new field, and only the match check for the confirm field.
        if (inputText == binding.txtNewPassword && showPass.isNotEmpty() && !isReset) {
            validateFieldRequirement()
        } else {
            if (showPass.isNotEmpty() && !isReset) {
                checkIfPasswordMatch()
            }
        }
        // Both flags are cleared here, after the toggle, so later typing clears marks normally
        // again.
        isShowNewPasswordClicked = false
        isShowConfirmPasswordClicked = false
    }

    /**
     * Returns its input unchanged after painting the row in the default or the wrong colour, so
     * callers can count passes and colour in one call.
     */
    private fun isRequirementValid(textView: TextView, isValid: Boolean): Boolean {
        return if (isValid) {
            textView.setTextColor(
                    ContextCompat.getColor(requireActivity(), getSystemTextColor())
            )
            true
        } else {
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_wrong))
            false
        }
    }

    private fun getSystemTextColor() = R.color.text_default

    /**
     * Restores default colours on the new field and all five rule rows; icons are cleared by the
     * TextWatcher, not here.
     */
    private fun reset() {
        isReset = true
        isNewPasswordValid = false
        binding.txtNewPassword.setTextColor(
                ContextCompat.getColor(requireActivity(), getSystemTextColor())
        )
        binding.txtRequirementOne.setTextColor(
                ContextCompat.getColor(requireActivity(), getSystemTextColor())
        )
        binding.txtRequirementTwo.setTextColor(
                ContextCompat.getColor(requireActivity(), getSystemTextColor())
        )
        binding.txtRequirementThree.setTextColor(
                ContextCompat.getColor(requireActivity(), getSystemTextColor())
        )
        binding.txtRequirementFour.setTextColor(
                ContextCompat.getColor(requireActivity(), getSystemTextColor())
        )
        binding.txtRequirementFive.setTextColor(
                ContextCompat.getColor(requireActivity(), getSystemTextColor())
        )
    }

    /**
     * Routes after a successful change. CARD_PAYMENT opens TransactionActivity and finishes;
     * TAP_ON_PHONE just finishes the activity; UNKNOWN and any other value go to HomeActivity with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    private fun goToRelevantScreen() {
        when (relevantScreen) {
            RelevantScreen.CARD_PAYMENT -> {
                val intent = Intent(requireContext(), TransactionActivity::class.java)
                intent.putExtra(StringTable.a(54648), 0)
                startActivity(intent)
                requireActivity().finish()
            }
            // Stores the service and asks for the merchant status; renderMerchantStatus then
            // opens the screen that matches it.
            RelevantScreen.SEND_PAY_PAY_LINK -> {
                merchantStatusService = MerchantStatusService.ECOMMERCE_SERVICE
                viewModel.getMerchantStatusIntent(merchantStatusService)
            }
            RelevantScreen.TAP_ON_PHONE -> {
                requireActivity().finish()
            }

            // Same as above, with the invoice statement service.
            RelevantScreen.INVOICE -> {
                merchantStatusService = MerchantStatusService.INVOICE_STATEMENT_SERVICE
                viewModel.getMerchantStatusIntent(merchantStatusService)
            }
            else -> {
                val intent = Intent(requireContext(), HomeActivity::class.java)
                intent.putExtra(StringTable.a(54647), true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Only SEND_PAY_PAY_LINK and TAP_ON_PHONE log here; the first as a screen view, the second as
     * a tracked event.
     */
    private fun logScreenEvents() {
        if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK) {
            tracker.screen(
                    getString(R.string.family_ecommerce_forgotpassword_screen),
                    mapOf(
                            getString(R.string.ajax_screen) to
                                    getString(R.string.ajax_req_ecommerce)
                    )
            )
        }
        if (relevantScreen == RelevantScreen.TAP_ON_PHONE) {
            tracker.track(
                    getString(R.string.ajax_adv_forgotpassword_screen),
                    mapOf(
                            getString(R.string.ajax_screen) to
                                    getString(R.string.ajax_req_advancements)
                    )
            )
        }
    }

    /**
     * Every screen logs the same update event; only the screen property differs, with a third
     * value for every screen except these two.
     */
    private fun logChangePasswordBtnEvents() {
        when (relevantScreen) {
            RelevantScreen.SEND_PAY_PAY_LINK -> {
                tracker.track(
                        getString(R.string.family_ecommerce_forgotpassword_update),
                        mapOf(
                                getString(R.string.ajax_screen) to
                                        getString(R.string.ajax_req_ecommerce)
                        )
                )
            }
            RelevantScreen.TAP_ON_PHONE -> {
                tracker.track(
                        getString(R.string.family_ecommerce_forgotpassword_update),
                        mapOf(
                                getString(R.string.ajax_screen) to
                                        getString(R.string.ajax_req_advancements)
                        )
                )
            }
            else -> {
                tracker.track(
                        getString(R.string.family_ecommerce_forgotpassword_update),
                        mapOf(
                                getString(R.string.ajax_screen) to
                                        getString(R.string.ajax_req_connect)
                        )
                )
            }
        }
    }

    /**
     * Only SEND_PAY_PAY_LINK and TAP_ON_PHONE log a cancel event, each with its own event name.
     */
    private fun logCancelPasswordBtnEvents() {
        if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK) {
            tracker.track(
                    getString(R.string.family_ecommerce_forgotpassword_cancel_clk),
                    mapOf(
                            getString(R.string.ajax_screen) to
                                    getString(R.string.ajax_req_ecommerce)
                    )
            )
        }
        if (relevantScreen == RelevantScreen.TAP_ON_PHONE) {
            GeneralUtils.info(StringTable.a(54650))
            tracker.track(
                    getString(R.string.ajax_adv_forgotpassword_cancel_clk),
                    mapOf(
                            getString(R.string.ajax_screen) to
                                    getString(R.string.ajax_req_advancements)
                    )
            )
        }
    }

    /**
     * Called once per fragment instance through isTyping, and logs only for TAP_ON_PHONE.
     */
    private fun logTypingEvent() {
        if (relevantScreen == RelevantScreen.TAP_ON_PHONE) {
            tracker.track(
                    getString(R.string.ajax_adv_forgotpassword_typing),
                    mapOf(
                            getString(R.string.ajax_screen) to
                                    getString(R.string.ajax_req_advancements)
                    )
            )
        }
    }

    /**
     * Builds a non-cancelable dialog with the error icon, the given title and message, an OK
     * button and centred text. It is tracked and shown only when the host activity is not
     * finishing, and onDismiss runs when the dialog closes.
     */
    private fun showErrorMessage(
            title: String,
            message: String,
            onDismiss: () -> Unit
    ) {
        with(getMessageDialog(isCancelable = false) {}) {
            setOnDismissListener { onDismiss() }
            with(uiBinder) {
                this.title = title
                image.setCompatImageDrawable(R.drawable.ic_status_error)
                this.message = message
                btnText = getString(R.string.ok)
                txtMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            if (!requireActivity().isFinishing) {
                tracker.track(
                        StringTable.a(54686),
                        mapOf(
                                StringTable.a(54683) to title,
                                StringTable.a(54684) to
                                        message,
                                StringTable.a(54685) to
                                        screenName
                        )
                )
                show()
            }
        }
    }

    /**
     * Defaults to cancelable, but both callers here pass false, so every dialog from this screen
     * must be closed through its button.
     */
    private fun getMessageDialog(
            isCancelable: Boolean = true,
            onPositive: () -> Unit
    ): MessageDialog = MessageDialog(requireContext(), isCancelable, onPositive)

    /**
     * Dismisses the progress dialog before the fragment goes away, so it is not left attached to
     * the activity's window.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }
}
