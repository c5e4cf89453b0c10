/*
 * Runs a step-by-step tap-on-phone tutorial. The TutorialComponent renders states collected from
 * the activity-scoped TutorialsViewModel, and each step it reports is sent through handleAction
 * according to its actionType. An action can advance the view model, swap in an error step, start
 * enrolment through TopEnrollmentViewModel, open another activity, or start a 30-second countdown
 * with NFC reader mode switched on. A discovered tag ends the countdown and advances the tutorial,
 * while the timer running out shows a try-again step. The timer and adapter are kept across
 * lifecycle callbacks and released in onDestroy, together with the device session and the
 * tracker's provider.
 */
package ik.emerge.velsario.tutorial.ui.fragments

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.AlertsService
import app.analytics2.trackAlert
import app.analytics2.trackScreenTransition
import app.binding.FragmentTutorialBinding
import app.receivers.EventTracker
import app.strings2.StringTable
import app.tutorial.TutorialState
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import android.os.VibrationEffect
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.SessionExpiryHandler
import ik.emerge.velsario.helper.utils.getVibrator
import ik.emerge.velsario.helper.utils.hasPermission
import ik.emerge.velsario.helper.utils.showMessage
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopEnrollmentViewModel
import ik.emerge.velsario.transaction.data.EnrolmentState
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.tutorial.components.TutorialComponent
import ik.emerge.velsario.tutorial.data.models.TopTutorialActionType
import ik.emerge.velsario.tutorial.ui.viewmodels.TutorialsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class TutorialFragment : TutorialFragmentBase(), NfcAdapter.ReaderCallback {

    /**
     * The step position and the tutorial flow are shared across the host activity, while the two
     * view models below live only as long as this fragment.
     */
    private val tutorialsViewModel: TutorialsViewModel by activityViewModels()
    private val enrolmentViewModel: TopEnrollmentViewModel by viewModels()
    private val capabilityViewModel: TopCapabilityViewModel by viewModels()
    @Inject
    lateinit var tapOnPhoneRepository2: TapOnPhoneRepository2

    @Inject
    lateinit var eventTracker: EventTracker
    /**
     * Created in onViewCreated and null before that, so timer ticks that arrive earlier update
     * nothing.
     */
    private var tutorialComponent: TutorialComponent? = null
    /**
     * Assigned in onCreateView, and reading it before the view exists throws.
     */
    private lateinit var binding: FragmentTutorialBinding
    /**
     * Built once in onStart and reused on later starts through the elvis operator, and cleared
     * only in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var nfcAdapter: NfcAdapter? = null
    private var requestCameraPermissionLauncher: ActivityResultLauncher<String>? = null

    @Inject
    lateinit var alertsService: AlertsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tutorial, container, false)
        binding = FragmentTutorialBinding.bind(view)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach because a launcher must be registered before the fragment is
        // started. Whatever the outcome, a message is shown and the tutorial closes into the
        // transaction flow.
        requestCameraPermissionLauncher =
            registerForActivityResult(RequestPermission()) { isGranted ->
                val onClick = shouldShowRequestPermissionRationale(StringTable.lookup(68486))
                val message = when {
                    isGranted -> getString(R.string.txt_camera_perm_allowed)
                    !onClick -> getString(R.string.txt_camera_perm_denied_perm)
                    else -> getString(R.string.txt_camera_perm_denied)
                }
                requireContext().showMessage(
                    message,
                    0
                )
                dismissAndOpenTransaction()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        // Reader mode needs the activity. If the fragment is already detached, the disable call is
        // skipped.
        activity?.let { nfcAdapter?.disableReaderMode(it) }
        nfcAdapter = null
        enrolmentViewModel.closeDeviceSession()
        // Clears the provider set in onViewCreated, so the tracker no longer reaches the injected
        // repository.
        eventTracker.setRepositoryProvider(null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the tutorials on every resume, including the return from activities started by
        // the ENABLE_NFC or DEVICE_ERROR actions.
        tutorialsViewModel.getToPTutorials()
    }

    override fun onStart() {
        super.onStart()
        // Null on devices without NFC, and then every reader-mode call in this class is skipped.
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireActivity())
        // Counts down 30 seconds in one-second ticks. For example, a tick with 29,400 ms left
        // gives seconds = 29 through integer division, and that value is used both as the progress
        // and in the formatted message.
        countDownTimer = countDownTimer ?: object : CountDownTimer(30_000L, 1000L) {
            override fun onTick(millis: Long) {
                val seconds = millis / 1000
                val message = String.format(StringTable.lookup(41448), seconds)
                tutorialComponent?.updateProgress(
                    seconds.toFloat(),
                    message
                )
            }

            // Timeout path: it stops listening for tags and replaces the current step with a
            // TRY_AGAIN step, whose action reloads the tutorial through getTopTutorial.
            override fun onFinish() {
                nfcAdapter?.disableReaderMode(requireActivity())
                tutorialsViewModel.showErrorTutorial(
                    TutorialState(
                        total = R.drawable.ic_top_time_out,
                        position = R.string.tap_on_phone_3_error_title,
                        iconRes = R.string.tap_on_phone_3_error_description,
                        duration = R.string.btn_try_again,
                        nextStepId = R.string.btn_skip,
                        actionType = TopTutorialActionType.TRY_AGAIN
                    )
                )
            }
        }

        // The dialog is null when the fragment is not shown as one, and then no background is set
        // and cancelling is not blocked.
        dialog?.apply {
            window?.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.tutorial_gradient)
            )
            setCancelable(false)
        }
    }

    @Suppress("DEPRECATION")
    override fun onTagDiscovered(tag: Tag?) {
        // Cancelling first keeps onFinish from showing the timeout step after a tag has been seen.
        // The tag's contents are never read, so any tag advances the tutorial.
        countDownTimer?.cancel()
        // VibrationEffect exists only from API 26, so older devices get no feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().getVibrator().vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        }
        nfcAdapter?.disableReaderMode(requireActivity())
        tutorialsViewModel.nextStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventTracker.setRepositoryProvider { tapOnPhoneRepository2 }
        // The start step falls back to DEFAULT_ID when the key is missing, and to 0 when there are
        // no arguments at all.
        arguments?.let { bundle ->
            val startStep = bundle.getInt(StringTable.lookup(69441), DEFAULT_ID)
            tutorialsViewModel.currentStep = startStep
        } ?: run { tutorialsViewModel.currentStep = 0 }

        // onStepShown saves the action as currentTutorial before handling it. The primary click
        // only dismisses the dialog, and the secondary click rewinds the tutorial.
        tutorialComponent = TutorialComponent(
            owner = this,
            binding = binding.tutorialContent,
            onPrimaryClick = { dialog?.dismiss() },
            onStepShown = { action ->
                tutorialsViewModel.currentTutorial = action
                handleAction(action)
            },
            onSecondaryClick = { tutorialsViewModel.rewindToTryFirstTransaction() },
            onHeaderChanged = ::trackEvent
        )

        // One flow feeds both the loading indicator, through isSuccess, and the rendered state.
        tutorialComponent?.collect(
            isLoading = tutorialsViewModel.tutorialFlow.map { it.isSuccess() },
            stateFlow = tutorialsViewModel.tutorialFlow
        )
    }

    private fun trackEvent(screenName: Int, toastMessage: Int) {
        requireContext().trackAlert(
            alertsService,
            screenName,
            toastMessage
        )
    }

    @Suppress("DEPRECATION")
    private fun handleAction(action: TutorialState) {
        nfcAdapter?.disableReaderMode(requireActivity())
        action.duration?.let { duration ->
            requireContext().trackScreenTransition(
                alertsService,
                R.string.title_tutorial_default,
                duration,
                R.string.analytics_module_select_payment_method,
                TutorialFragment::class.java
            )
        }

        // Passed to enrolment. An idle result reloads the tutorial after an ENROLMENT_FAILED retry
        // and advances otherwise. A non-dismissable message becomes an error step with actionType
        // ENROLMENT_FAILED, so handling that step runs enrolment again. A dismissable message only
        // applies the window flag.
        val onStateReceived: (EnrolmentState) -> Unit = { state ->
            when (state) {
                is EnrolmentState.IdleState -> {
                    if (action.actionType == TopTutorialActionType.ENROLMENT_FAILED) {
                        tutorialsViewModel.getTopTutorial()
                    } else {
                        tutorialsViewModel.nextStep()
                    }
                }

                is EnrolmentState.ToggleState -> {
                    tutorialsViewModel.nextStep()
                }

                is EnrolmentState.MessageState -> {
                    if (state.dismissable) {
                        val expiryHandler = SessionExpiryHandler(alertsService)
                        expiryHandler.applyWindowFlag(requireActivity(), true)
                    } else {
                        tutorialsViewModel.showErrorTutorial(
                            TutorialState(
                                1,
                                duration = R.string.btn_try_again,
                                total = R.drawable.ic_top_error,
                                title = state.heading,
                                subtitle = state.body,
                                actionType = TopTutorialActionType.ENROLMENT_FAILED
                            )
                        )
                    }
                }

                is EnrolmentState.ErrorState -> {
                    // The errorType is carried into the step so that the DEVICE_ERROR branch can
                    // check for DeveloperOptionsEnabled.
                    tutorialsViewModel.showErrorTutorial(
                        TutorialState(
                            1,
                            message = state.actionText,
                            title = state.title,
                            total = R.drawable.ic_top_error,
                            subtitle = state.message,
                            actionType = TopTutorialActionType.DEVICE_ERROR,
                            errorType = state.errorType
                        )
                    )
                }
            }
        }

        when (action.actionType) {
            TopTutorialActionType.START_COUNT_DOWN -> {
                countDownTimer?.start()
                // Listens for NFC-A and NFC-B tags, skips the NDEF check and silences platform
                // sounds, since onTagDiscovered gives its own vibration.
                val flags = NfcAdapter.FLAG_READER_NFC_A or
                        NfcAdapter.FLAG_READER_NFC_B or
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                        NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
                nfcAdapter?.enableReaderMode(requireActivity(), this, flags, null)
            }

            TopTutorialActionType.FIND_CARD_READER,
            TopTutorialActionType.NEXT -> {
                // Logs an event, then moves straight to the next step without waiting for the
                // user.
                alertsService.trackEvent(StringTable.lookup(69428), emptyMap())
                tutorialsViewModel.nextStep()
            }

            TopTutorialActionType.ENROLMENT_FAILED -> {
                enrolmentViewModel.enrollForTapOnPhone(onStateReceived)
            }

            TopTutorialActionType.TRY_AGAIN -> {
                tutorialsViewModel.getTopTutorial()
            }

            TopTutorialActionType.ENABLE_TOP -> {
                alertsService.trackEvent(StringTable.lookup(69431), emptyMap())
                // If the device is not enrolled, an error step leading to ENABLE_NFC is shown.
                // Otherwise, a false isTapOnPhoneSupported starts enrolment, and true rewinds to
                // the first-transaction step.
                val isEnrolled = capabilityViewModel.isDeviceEnrolled()

                if (!isEnrolled) {
                    tutorialsViewModel.showErrorTutorial(
                        TutorialState(
                            1,
                            nextStepId = R.string.btn_cancel,
                            duration = R.string.btn_enable_nfc,
                            total = R.drawable.ic_top_error,
                            position = R.string.tap_on_phone_1_error_title,
                            iconRes = R.string.tap_on_phone_1_error_description,
                            actionType = TopTutorialActionType.ENABLE_NFC
                        )
                    )
                } else {
                    val enrolled = capabilityViewModel.isTapOnPhoneSupported()
                    if (!enrolled) {
                        enrolmentViewModel.enrollForTapOnPhone(onStateReceived)
                    } else {
                        tutorialsViewModel.rewindToTryFirstTransaction()
                    }
                }
            }

            TopTutorialActionType.ENABLE_NFC -> {
                // Opens the looked-up activity and reloads the tutorial at once, and onResume
                // reloads it again when the user comes back.
                startActivity(Intent(StringTable.lookup(69430)))
                tutorialsViewModel.getTopTutorial()
            }

            TopTutorialActionType.DEVICE_ERROR -> {
                // Only the DeveloperOptionsEnabled error opens the looked-up activity, and only
                // when something resolves the intent, so startActivity cannot fail for lack of a
                // target. Every device error then restarts the tutorial from step 0.
                if (action.errorType == EnrolmentState.DeviceErrorType.DeveloperOptionsEnabled) {
                    val intent = Intent(StringTable.lookup(69429))
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    }
                }
                tutorialsViewModel.currentStep = 0
                tutorialsViewModel.getTopTutorial()
            }

            TopTutorialActionType.TRY_FIRST_TRANSACTION -> {
                // Without the permission, the tutorial moves on to the following step instead of
                // opening transactions.
                if (!requireContext().hasPermission()) {
                    tutorialsViewModel.nextStep()
                } else {
                    dismissAndOpenTransaction()
                }
            }

            TopTutorialActionType.ALLOW_CAMERA_ACCESS -> {
                if (!requireContext().hasPermission()) {
                    // The result is handled by the launcher registered in onAttach, which shows a
                    // message and then calls dismissAndOpenTransaction.
                    requestCameraPermissionLauncher?.launch(StringTable.lookup(69427))
                } else {
                    dismissAndOpenTransaction()
                }
            }

            else -> {}
        }
    }

    /**
     * The dialog is always dismissed, but TransactionActivity is opened, with the extra set to 6,
     * only when central transactions are disabled.
     */
    private fun dismissAndOpenTransaction() {
        dialog?.dismiss()
        if (!tutorialsViewModel.isCentralTransactionEnabled()) {
            Intent(requireContext(), TransactionActivity::class.java).apply {
                putExtra(StringTable.lookup(69448), 6)
                startActivity(this)
            }
        }
    }

    companion object {
        /**
         * Start step used when the arguments lack the step key, the same as the step used when
         * there are no arguments.
         */
        const val DEFAULT_ID = 0
    }
}
