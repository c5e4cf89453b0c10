/*
 * Asks for the current password before a password change. Submit passes the typed text to the view
 * model, and its LiveData events come back through onReady. There they switch between the form and
 * the container, show errors, and on an active progress event open either the home activity or the
 * confirm-password destination. Arguments set the button and error texts and a RelevantScreen,
 * which picks the analytics events and the sign-in flag.
 */
package ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments

import app.analytics.AlertsService
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.CircularDialogBinding
import app.binding.FragmentCurrentPasswordBinding
import android.widget.EditText
import app.route.PaymentEvent
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.login.changepassword.currentpassword.ui.viewmodel.CurrentPasswordViewModel
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity
import kotlinx.coroutines.launch
import app.bratelor.filter.ReadyListener
import app.strings2.StringTable
import app.analytics2.trackScreenTransition
import app.analytics2.trackScreenView

// The password field the screen reads as enterPassword is the binding's only input.
private val FragmentCurrentPasswordBinding.enterPassword: EditText get() = passwordInput
/**
 * Reads the progress event's active flag. Only an active event moves the user on in onReady.
 */
private val PaymentEvent.Progress.isActive: Boolean get() = active

class CurrentPasswordFragment : BaseCurrentPasswordFragment(R.layout.fragment_current_password),
    ReadyListener<PaymentEvent> {
    /**
     * Overwritten from the arguments in onViewCreated and forwarded unchanged to the
     * confirm-password destination. When it is blank, the submit button keeps its layout text.
     */
    private var title: String = StringTable.get(51727)
    private var subtitle: String = StringTable.get(51727)

    // -1 means no screen was passed in the arguments
    var screenIndex: Int = -1

    /**
     * Stays UNKNOWN unless the arguments carry an index. It decides which analytics events fire
     * and whether the sign-in extension passes true as its last argument.
     */
    internal var relevantScreen: RelevantScreen = RelevantScreen.UNKNOWN

    /**
     * Must be assigned before onViewCreated for the pay-link and tap-on-phone screens, which track
     * a view straight away. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AlertsService

    /**
     * Bound in onViewCreated before the state observer is added, so onReady always finds it set.
     */
    internal lateinit var binding: FragmentCurrentPasswordBinding
    private lateinit var loadingDialog: CircularDialogBinding
    internal val viewModel by viewModels<CurrentPasswordViewModel>()

    /**
     * The submit checks the current password by signing in again as the last user, as the merged
     * click listener's next step does: a flow opened for another screen (not sign-in) signs in
     * without remember-me, so a strong password goes on to the Cognito sign-in.
     */
    private fun CurrentPasswordViewModel.changePassword(context: Activity, password: String) =
        login(context, getLastUsername().orEmpty(), password,
            relevantScreen != RelevantScreen.UNKNOWN && relevantScreen != RelevantScreen.SIGN_IN)

    /**
     * Logs a transition from this screen's fixed analytics title, inside the change-password
     * module, toward the given activity class.
     */
    internal fun trackEvent(eventResId: Int, c: Class<*>) {
        requireContext().trackScreenTransition(
            analytics,
            titleResId,
            eventResId,
            R.string.analytics_module_change_password,
            c
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCurrentPasswordBinding.bind(view)
        arguments?.let { bundle ->
            title = bundle.getString(StringTable.get(51748), StringTable.get(51749))
            subtitle = bundle.getString(StringTable.get(51751), StringTable.get(51749))
            // Bundle.getInt returns 0 for an absent key, so an arguments bundle without the index
            // selects the first RelevantScreen constant. Only null arguments keep -1.
            screenIndex = bundle.getInt(StringTable.get(51752))
        }
        if (screenIndex != -1) relevantScreen = RelevantScreen.values()[screenIndex]
        if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK) {
            requireContext().trackScreenView(
                analytics, R.string.txt_enable_pay_link_screen_view
            )
        }
        if (relevantScreen == RelevantScreen.TAP_ON_PHONE) {
            requireContext().trackScreenView(
                analytics,
                R.string.event_screen_enable_top
            )
        }

        loadingDialog = binding.toolbarInclude

        // The title text works as a back control and pops this destination off the navigation
        // stack.
        binding.titleText.setOnClickListener {
            findNavController().navigateUp()
        }
        if (title.isNotBlank()) binding.submitButton.text = title
        if (subtitle.isNotBlank()) binding.errorText.text = subtitle
        binding.submitButton.setOnClickListener {
            if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK) {
                trackEvent(R.string.event_submit_pay_link, HomeActivity::class.java)
            }
            // Submits the typed text. The outcome arrives as state events handled in onReady, not
            // as a return value.
            viewModel.changePassword(requireActivity(), binding.enterPassword.text.toString())
        }
        binding.helperText.setOnClickListener {
            if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK) {
                trackEvent(R.string.event_forgot_password_pay_link, HomeActivity::class.java)
            }
            // Runs on the view's lifecycle scope, so the collection is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                collectConfigurationFlow()
            }
        }
        viewModel.state.let { state ->
            state.removeObservers(viewLifecycleOwner)
            state.observe(viewLifecycleOwner) { event ->
                onReady(event)
            }
        }

    }


    /**
     * Lowercases one table string and replaces one substring with another. The result goes with
     * toast messages as the analytics screen name.
     */
    private val screenName: String
        get() = StringTable.get(51729).lowercase().replace(
            StringTable.get(51731), StringTable.get(51732)
        )

    private val titleResId: Int
        get() = R.string.analytics_screen_confirm_password

    override fun onReady(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.Cancelled -> {
                GeneralUtils.logInfo(StringTable.get(51736))
            }

            is PaymentEvent.Success -> {
                // On success the form area gives way to the container, and the included progress
                // title is set to the logging-in text.
                loadingDialog.progressIndicatorTitle.text = getString(R.string.logging_in)
                binding.coordinator.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }

            is PaymentEvent.Failure -> {
                // A failure brings the form back and shows the message as a short toast with the
                // screen name.
                binding.coordinator.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                showToast(
                    requireContext(),
                    event.message,
                    Toast.LENGTH_SHORT,
                    analytics,
                    screenName
                )
            }

            is PaymentEvent.Progress -> {
                // Every progress event brings the form back, but only an active one continues.
                binding.coordinator.visibility = View.VISIBLE
                binding.container.visibility = View.GONE

                if (event.isActive) {
                    // With auth enabled, the home activity opens directly. Otherwise the flow goes
                    // on to the confirm-password screen.
                    if (viewModel.isAuthEnabled) {
                        trackEvent(R.string.enable_pay_link, HomeActivity::class.java)
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                HomeActivity::class.java
                            ).apply {
                                putExtra(StringTable.get(51740), true)
                                // If HomeActivity is already in the task, CLEAR_TOP finishes every
                                // activity above it.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                        )
                    } else {
                        trackEvent(R.string.enable_pay_link, ChangePasswordActivity::class.java)
                        // Hands the typed password, both texts and the raw screen index, possibly
                        // -1, to the next destination so it can rebuild the same context.
                        findNavController().navigate(R.id.confirmPasswordFragment, Bundle().apply {
                            putString(StringTable.get(51741), binding.enterPassword.text.toString())
                            putString(StringTable.get(51742), title)
                            putString(StringTable.get(51743), subtitle)
                            putInt(StringTable.get(51744), screenIndex)
                        })
                    }
                }
            }
        }
    }

    internal suspend fun collectConfigurationFlow() {
        // Suspends until the flow completes. Every emission with non-null data opens a link, and
        // emissions with null data are skipped.
        viewModel.getConfigurationFlow().collect {
            val configVal = it.data
            if (configVal != null) {
                GeneralUtils.openLink(
                    requireContext(),
                    if (viewModel.isCentralizedAuthEnabled) {
                        configVal.token + StringTable.get(54406)
                    } else StringTable.get(54407)
                )
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}

/** The forgot-password link: the configured page opens in the browser. */
internal suspend fun runForgotPasswordFlow(fragment: CurrentPasswordFragment) = fragment.collectConfigurationFlow()
