/*
 * Shows a confirm-password screen that reads its setup from the fragment arguments, logs a screen
 * event for the flow that opened it, and offers two exits. onViewCreated does the work in a fixed
 * order: it binds the view, resolves relevantScreen from the passed index, and only then logs,
 * because the event chosen depends on that field. The skip control reopens HomeActivity with
 * CLEAR_TOP and a boolean extra. The continue button navigates to the password requirements
 * destination and passes the same screen index on. The three logging helpers share relevantScreen
 * and the injected tracker.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.FragmentConfirmPasswordBinding
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.utils.hideKeyBoard
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import javax.inject.Inject
import app.strings2.StringTable

@AndroidEntryPoint
class ConfirmPasswordFragment : Fragment(R.layout.fragment_confirm_password) {

    private lateinit var binding: FragmentConfirmPasswordBinding
    private var btnText: String = StringTable.get(49678)
    private var descriptionText: String = StringTable.get(49678)
    /**
     * -1 means no index was passed, and in that case relevantScreen stays UNKNOWN.
     */
    private var screenIndex: Int = -1

    @Inject
    lateinit var tracker: EventTracker

    /**
     * Assigned once in onViewCreated from screenIndex, and every logging helper branches on it.
     */
    private var relevantScreen = RelevantScreen.UNKNOWN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentConfirmPasswordBinding.bind(view).apply {
            arguments?.let {
                btnText = it.getString(StringTable.get(49691), StringTable.get(49692))
                descriptionText = it.getString(StringTable.get(49694), StringTable.get(49692))
                // A missing key yields the default -1, which skips the enum lookup below.
                screenIndex = it.getInt(StringTable.get(49696), -1)
            }
            if (screenIndex != -1)
                // The index is read as the enum ordinal, so index 2 selects the third declared
                // constant, and an index past the last constant throws
                // ArrayIndexOutOfBoundsException.
                relevantScreen = RelevantScreen.values()[screenIndex]

            // This call has to follow the relevantScreen assignment, or every visit would be
            // logged under the else branch.
            logScreenEvent()
            // Only these two flows relabel the skip control with the not-now string, and all
            // others keep the layout's text.
            if (relevantScreen == RelevantScreen.SEND_PAY_PAY_LINK || relevantScreen == RelevantScreen.TAP_ON_PHONE) {
                edUpdatePasswordNotNow.text = getString(R.string.not_now)
            }

            edUpdatePasswordNotNow.setOnClickListener {
                logSkipBtnEvents()
                val currentActivity = requireActivity()

                val intent = Intent(
                    requireActivity(),
                    HomeActivity::class.java
                ).apply {
                    putExtra(StringTable.get(49684), true)
                    // If HomeActivity is already in the task, the activities above it are finished
                    // instead of a new copy being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                currentActivity.startActivity(intent)

                requireActivity().hideKeyBoard()

            }
            btnUpdatePasswordContinue.setOnClickListener {
                logUpdateBtnEvents()
                // The raw screenIndex, including -1, is forwarded so the next screen sees the same
                // flow.
                this@ConfirmPasswordFragment.findNavController().navigate(R.id.passwordRequirementsFragment,
                    bundleOf(StringTable.get(49687) to screenIndex))
            }
        }
    }

    /**
     * SEND_PAY_PAY_LINK and the default branch log the same screen name with different interaction
     * values, while TAP_ON_PHONE logs its own onboarding screen name.
     */
    private fun logScreenEvent() {
        when (relevantScreen) {
            RelevantScreen.SEND_PAY_PAY_LINK -> {
                val confirmPasswordVisited = getString(R.string.confirm_password_screen_visited)
                tracker.screen(confirmPasswordVisited, mapOf(getString(R.string.interaction_type) to getString(R.string.interaction_send_pay_by_link)))
            }
            RelevantScreen.TAP_ON_PHONE -> {
                val tapToPhoneOnboarding = getString(R.string.tap_to_phone_onboarding)
                tracker.screen(tapToPhoneOnboarding, mapOf(getString(R.string.interaction_type) to getString(R.string.interaction_tap_to_phone_onboarding)))
            }
            else -> {
                val confirmPasswordVisited = getString(R.string.confirm_password_screen_visited)
                tracker.screen(confirmPasswordVisited, mapOf(getString(R.string.interaction_type) to getString(R.string.interaction_password_change)))
            }
        }
    }

    /**
     * Only the tap-to-phone flow emits an event, so other flows navigate without tracking.
     */
    private fun logUpdateBtnEvents() {
        if (relevantScreen == RelevantScreen.TAP_ON_PHONE) {
            val tapToPhoneOnboarding = getString(R.string.tap_to_phone_onboarding_update_now_tapped)
            tracker.track(tapToPhoneOnboarding, mapOf(getString(R.string.interaction_type) to getString(R.string.interaction_tap_to_phone_onboarding)))
        }
    }

    /**
     * As with the update button, only TAP_ON_PHONE is tracked, using the not-now event name.
     */
    private fun logSkipBtnEvents() {
        if (relevantScreen == RelevantScreen.TAP_ON_PHONE) {
            val tapToPhoneOnboarding = getString(R.string.tap_to_phone_onboarding_not_now_tapped)
            tracker.track(tapToPhoneOnboarding, mapOf(getString(R.string.interaction_type) to getString(R.string.interaction_tap_to_phone_onboarding)))
        }
    }
}
