/*
 * Lets a signed-in user re-enter their current password before a sensitive step, then hands the
 * outcome to the home screen or an SMS OTP step. onViewCreated reads the button text, description
 * and screen index from the arguments, wires the show/hide toggle, Next and forgot-password
 * clicks, and subscribes render to the view model's login state. Next starts a login through the
 * view model, and render switches between the form and a progress dialog as Loading, Error and
 * Success arrive. relevantScreen, derived from the screen index, decides both the flag passed to
 * the login call and which analytics events fire.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ContentCircularDialogBinding
import app.binding.FragmentCurrentPasswordBinding
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.hideKeyBoard
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import java.util.Locale
import javax.inject.Inject
import app.strings2.StringTable

@AndroidEntryPoint
class CurrentPasswordFragment : Hilt_CurrentPasswordFragment(R.layout.fragment_current_password),
    IView<LoginState> {

    private lateinit var binding: FragmentCurrentPasswordBinding
    private lateinit var indicatorBinding: ContentCircularDialogBinding

    val viewModel: CurrentPasswordViewModel by viewModels()

    /**
     * Default label taken from StringTable. descriptionText starts with the same value, so both
     * fields have non-blank text even without arguments.
     */
    private var btnText: String = StringTable.lookup(3052)
    private var descriptionText: String = btnText
    /**
     * -1 means no screen index was supplied, so relevantScreen stays UNKNOWN.
     */
    private var screenIndex = -1
    private var relevantScreen = RelevantScreen.UNKNOWN

    @Inject
    lateinit var tracker: EventTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCurrentPasswordBinding.bind(view)

        arguments?.apply {
            // Bundle.getString with a default returns the second string when the key is absent, so
            // a passed bundle without these keys still yields non-blank texts.
            btnText = getString(StringTable.lookup(3078), StringTable.lookup(3079))
            descriptionText = getString(StringTable.lookup(3081), StringTable.lookup(3079))
            screenIndex = getInt(StringTable.lookup(3083))
        }

        if (screenIndex != -1)
            // The index is used as an enum ordinal, so it must be between 0 and values().size - 1,
            // or this throws ArrayIndexOutOfBoundsException.
            relevantScreen = RelevantScreen.values()[screenIndex]

        // Must follow the relevantScreen assignment, because the screen events are chosen from it.
        logScreenEvents()

        indicatorBinding = binding.contentIndicator

        binding.apply {
            showCurrentPassword.setOnClickListener {
                showHideText(showCurrentPassword, txtCurrentPassword)
            }

            if (btnText.isNotBlank())
                btnNextPassword.text = btnText

            if (descriptionText.isNotBlank())
                txtDescription.text = descriptionText

            btnNextPassword.setOnClickListener {
                hideKeyBoard(requireActivity())

                // The last flag is true for every screen except UNKNOWN and SIGN_IN. For example,
                // TAP_ON_PHONE passes true and SIGN_IN passes false.
                viewModel.launchLoginIntent(
                    requireActivity(),
                    viewModel.getLastLoggedInEmail(),
                    txtCurrentPassword.text.toString(),
                    relevantScreen != RelevantScreen.UNKNOWN && relevantScreen != RelevantScreen.SIGN_IN
                )
                logNextBtnEvents()
            }

            txtForgotPassword.setOnClickListener {
                GeneralUtils.webviewIntent(
                    requireContext(),
                    StringTable.lookup(3068)
                )
                logForgotPassBtnEvents()
            }
        }

        viewModel.observeLoginState().run {
            // Clearing earlier observers for this owner before observing keeps render from being
            // attached twice to the same LiveData.
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) { render(it) }
        }
    }

    override fun render(state: LoginState) {
        when (state) {
            is LoginState.Idle -> GeneralUtils.info(StringTable.lookup(3087))
            is LoginState.Loading -> {
                // Loading hides the password form and shows the circular progress dialog. Error
                // and Success both reverse this before their own handling.
                indicatorBinding.progressIndicatorTitle.text =
                    getString(R.string.text_merchant_portal_login)

                binding.currentPasswordCoordinator.visibility = View.GONE
                binding.layoutDialog.visibility = View.VISIBLE
            }
            is LoginState.Error -> {
                binding.currentPasswordCoordinator.visibility = View.VISIBLE
                binding.layoutDialog.visibility = View.GONE

                // The error toast is tagged with screenName, so tracker records which screen
                // showed it.
                requireContext().showCentredToast(
                    state.error,
                    Toast.LENGTH_SHORT,
                    tracker,
                    screenName
                )
            }

            is LoginState.Success -> {
                binding.currentPasswordCoordinator.visibility = View.VISIBLE
                binding.layoutDialog.visibility = View.GONE

                // Success with isLoggedIn false changes only the visibility and nothing else.
                if (state.isLoggedIn) {
                    if (viewModel.hasAuthTokens()) {
                        // With stored auth tokens, the flow goes straight to HomeActivity.
                        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                        // HomeActivity instead of stacking a new copy on top of them.
                        requireActivity().apply {
                            startActivity(Intent(requireActivity(), HomeActivity::class.java).apply {
                                putExtra(StringTable.lookup(3091), true)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            })
                        }
                    } else {
                        // Without tokens, the typed password, both texts and the raw screen index
                        // are forwarded, so the OTP screen receives the same setup this fragment
                        // was opened with.
                        val bundle = Bundle().apply {
                            putString(StringTable.lookup(3092), binding.txtCurrentPassword.text.toString())
                            putString(StringTable.lookup(3093), btnText)
                            putString(StringTable.lookup(3094), descriptionText)
                            putInt(StringTable.lookup(3095), screenIndex)
                        }

                        findNavController().navigate(
                            R.id.action_current_password_viewpager_to_SMS_OTP_Fragment,
                            bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Lower-cases the runtime class's simple name, so CurrentPasswordFragment becomes
     * currentpasswordfragment, then swaps one StringTable substring for another.
     */
    val screenName: String
        get() = this::class.java.simpleName
            .lowercase(Locale.ROOT)
            .replace(StringTable.lookup(3073), StringTable.lookup(3074))

    private fun showHideText(showBtn: TextView, textBox: EditText) {
        // The current button label holds the toggle state. When it reads "show", the text is
        // revealed and the label flips to "hide"; any other label masks the text again.
        if (showBtn.text.toString() == getString(R.string.show)) {
            showBtn.text = getString(R.string.hide)
            textBox.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Typeface.DEFAULT is set in both branches so the font stays the same while inputType
            // switches between plain and password.
            textBox.typeface = Typeface.DEFAULT
        } else {
            showBtn.text = getString(R.string.show)
            textBox.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            textBox.typeface = Typeface.DEFAULT
        }
    }

//-------------------Analytics---------------
    private fun logScreenEvents() {
        // Only SEND_PAY_PAY_LINK and TAP_ON_PHONE log a screen view; every other relevantScreen
        // value logs nothing here.
        if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK)
            tracker.screen(getString(R.string.screen_merchant_enabled_payments))

        if (relevantScreen == RelevantScreen.TAP_ON_PHONE)
            tracker.screen(
                getString(R.string.screen_tap_on_phone),
                mapOf(getString(R.string.key_user_app_version) to getString(R.string.value_app_version))
            )
    }

    private fun logNextBtnEvents() {
        // Logs the Next request for the same two screens. Only TAP_ON_PHONE attaches the
        // app-version property.
        if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK) tracker.track(getString(R.string.send_payment_link_login_request))

        if (relevantScreen == RelevantScreen.TAP_ON_PHONE)
            tracker.track(
                getString(R.string.tap_on_phone_login_request),
                mapOf(getString(R.string.key_user_app_version) to getString(R.string.value_app_version))
            )
    }


    private fun logForgotPassBtnEvents() {
        // The forgot-password event follows the same split by screen as the Next event.
        if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK)
            tracker.track(getString(R.string.send_payment_link_forgot_password_request))

        if (relevantScreen == RelevantScreen.TAP_ON_PHONE) tracker.track(
            getString(R.string.tap_on_phone_forgot_password_request),
            mapOf(getString(R.string.key_user_app_version) to getString(R.string.value_app_version))
        )
    }
}
