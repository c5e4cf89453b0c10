/*
 * Runs a four-step tap-to-pay onboarding walkthrough. It keeps the current step in currentScreen
 * and redraws the shared binding through updateScreenUi after each change. On the second step the
 * button turns on NFC reader mode, shows a test dialog and starts a 30-second countdown. A
 * discovered tag (onTagDiscovered) or the countdown's end then updates the dialog and schedules
 * dismissNfcTestDialog, which moves to the third step only if a tag was read. The third step asks
 * for camera permission and the fourth marks onboarding complete; onStart must run before the
 * button handler, because it creates the timer and adapter that the handler uses.
 */
package ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities

import analytics.trackButtonTap
import app.analytics2.trackScreenName
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velsario.components.transactions.ApprovedComponent
import com.velsario.components.transactions.PresentationType
import android.os.VibrationEffect
import app.binding.TopOnboardingBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.dialog.NFCTestDialog
import ik.emerge.velsario.common.ui.viewmodels.ApprovalViewModel
import ik.emerge.velsario.helper.utils.getVibrator
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopEnrollmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.strings2.StringTable
import app.receivers.EventTracker

/**
 * Passes itself to enableReaderMode as the reader callback, so onTagDiscovered first moves its
 * work onto Dispatchers.Main before it touches views or the dialog.
 */
class TopOnBoardingActivity : HiltTopOnBoardingActivity(), NfcAdapter.ReaderCallback {
    companion object {
        private const val ZERO_VALUE = 0
    }

    /**
     * The screen navigation works as follows
     * ScreenOne -> next -> ScreenTwo
     * ScreenTwo -> try it now -> ScreenThree if the NFC test read succeeds, otherwise stays on ScreenTwo
     * ScreenThree -> allow permission -> ScreenFour
     * ScreenFour -> go to dashboard -> close activity
     */

    internal enum class Screen {
        /**
         * Steps change only by direct assignment to currentScreen; nothing here steps through them
         * by ordinal.
         */
        ScreenOne, ScreenTwo,
        ScreenThree, ScreenFour
    }

    /**
     * Created in onCreate and cleared in onDestroy; every binding!! use throws if it runs outside
     * that window.
     */
    internal var binding: TopOnboardingBinding? = null

    /**
     * Given a provider returning the injected repository in onCreate and reset to null in
     * onDestroy, so its repository access lasts only as long as this activity.
     */
    @Inject lateinit var cardReaderManager: EventTracker

    @Inject lateinit var repository: TapOnPhoneRepository2

    internal var nfcAdapter: NfcAdapter? = null
    /**
     * Rebuilt on every onStart, started by ScreenTwo's button and cancelled by a tag read.
     */
    internal var countDownTimer: CountDownTimer? = null
    internal var nfcTestDialog: NFCTestDialog? = null
    /**
     * True only from a tag read until the timer finishes; it decides whether the delayed dismissal
     * advances to ScreenThree and whether the dialog's dismiss listener redraws.
     */
    private var nfcTestActive: Boolean = false
    /**
     * Not reset anywhere in this class, so only the first tag read in an activity instance
     * schedules the delayed dismissal.
     */
    private var successShown: Boolean = false
    /**
     * Nullable so onDestroy can clear it; the null branches of both when blocks do nothing.
     */
    internal var currentScreen: Screen? = Screen.ScreenOne

    internal val enrollmentViewModel: TopEnrollmentViewModel by viewModels()
    internal val capabilityViewModel: TopCapabilityViewModel by viewModels()
    /**
     * Its presentation type feeds the ApprovedComponent on page1 and is set to VISA when a tag is
     * read.
     */
    private val approvalViewModel: ApprovalViewModel by viewModels()

    // the last entry is the drawable of the fourth slide
    private val slideIcons = arrayListOf(
        R.drawable.ic_slide_contactless, R.drawable.ic_slide_reading_card,
        R.drawable.ic_slide_next_level_security, R.drawable.ic_slide_start_accepting
    )

    /**
     * The label is btnNext only while ScreenOne is shown, so a true state from the base class
     * jumps to ScreenTwo only from the first step; the check reads the button text, not
     * currentScreen.
     */
    override fun onStateChanged(state: Boolean) {
        super.onStateChanged(state)

        if (state) {
            if (binding!!.skipButton.text == this.getString(R.string.btnNext)) {
                currentScreen = Screen.ScreenTwo
                updateScreenUi()
            }
        }
    }

    /**
     * Waits one second so the success or timeout state stays visible, then dismisses the dialog.
     * After a timeout nfcTestActive is false, so the user stays on ScreenTwo. Running in
     * lifecycleScope stops the wait if the activity is destroyed.
     */
    private fun dismissNfcTestDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)

            nfcTestDialog?.dismiss(true)

            if (nfcTestActive) {
                currentScreen = Screen.ScreenThree
                updateScreenUi()
            }
        }
    }

    /**
     * Darkens exactly one indicator: page3, page5, page4 and page2 for ScreenOne through
     * ScreenFour. For example, ScreenThree makes page4 black and page3, page5 and page2 grey. It
     * then fills the image, texts and button label.
     */
    internal fun updateScreenUi() {
        val binding = binding!!

        binding.page3.background =
            ContextCompat.getDrawable(
                this,
                if (currentScreen == Screen.ScreenOne) {
                    R.drawable.gradient_circular_black
                } else {
                    R.drawable.gradient_circular_grey
                }
            )
        binding.page5.background =
            ContextCompat.getDrawable(
                this,
                if (currentScreen == Screen.ScreenTwo) {
                    R.drawable.gradient_circular_black
                } else {
                    R.drawable.gradient_circular_grey
                }
            )
        binding.page4.background =
            ContextCompat.getDrawable(
                this,
                if (currentScreen == Screen.ScreenThree) {
                    R.drawable.gradient_circular_black
                } else {
                    R.drawable.gradient_circular_grey
                }
            )
        binding.page2.background =
            ContextCompat.getDrawable(
                this,
                if (currentScreen == Screen.ScreenFour) {
                    R.drawable.gradient_circular_black
                } else {
                    R.drawable.gradient_circular_grey
                }
            )

        when (currentScreen) {
            Screen.ScreenOne -> {
                binding.pageImage.setImageDrawableRes(slideIcons[0])
                binding.bodyText.text = resources.getString(R.string.on_boarding_slide_title_1)
                binding.subtitleText.text =
                    resources.getString(R.string.on_boarding_slide_description_1)
                binding.skipButton.text = resources.getString(R.string.btnNext)
            }
            Screen.ScreenTwo -> {
                trackScreenName(
                    analyticsTracker,
                    this.getString(R.string.title_reading_cards_on_your_phone)
                )

                binding.pageImage.setImageDrawableRes(slideIcons[1])
                binding.bodyText.text = resources.getString(R.string.on_boarding_slide_title_2)
                binding.subtitleText.text =
                    resources.getString(R.string.on_boarding_slide_description_2)
                binding.skipButton.text = resources.getString(R.string.btnTryItNow)
                // The title text is visible only on this step, and tapping it ends onboarding
                // early.
                binding.titleText.visibility = View.VISIBLE
            }
            Screen.ScreenThree -> {
                trackScreenName(
                    analyticsTracker,
                    this.getString(R.string.title_reading_cards_on_your_phone)
                )

                binding.pageImage.setImageDrawableRes(slideIcons[2])
                binding.bodyText.text = resources.getString(R.string.on_boarding_slide_title_3)
                binding.subtitleText.text =
                    resources.getString(R.string.on_boarding_slide_description_3)
                binding.skipButton.text = resources.getString(R.string.btnAllowPermission)
                binding.titleText.visibility = View.GONE
                // Turns reader mode off once the test has passed, so later taps no longer reach
                // onTagDiscovered.
                nfcAdapter?.disableReaderMode(this)
            }
            Screen.ScreenFour -> {
                binding.pageImage.setImageDrawableRes(slideIcons[3])
                binding.bodyText.text = resources.getString(R.string.on_boarding_slide_title_4)
                binding.subtitleText.text =
                    resources.getString(R.string.on_boarding_slide_description_4)
                binding.skipButton.text = resources.getString(R.string.btnDashBoard)
                binding.titleText.visibility = View.GONE
            }
            null -> {
                // no op
            }
        }
    }

    /**
     * Records completion before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        enrollmentViewModel.setOnBoardingCompleted(true)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, since every later step dereferences binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_onboarding)

        supportActionBar?.hide()

        cardReaderManager.setRepositoryProvider { repository }

        binding!!.toolbar.setNavigationIcon(R.drawable.ic_back_icon)
        // Unlike onBackPressed and the title tap, the toolbar arrow finishes without calling
        // setOnBoardingCompleted.
        binding!!.toolbar.setNavigationOnClickListener { finish() }
        binding!!.titleText.visibility = View.GONE

        nfcTestDialog = NFCTestDialog(this, lifecycleScope)
        // Redraws only after a successful read; a timeout dismissal leaves the screen as it is.
        nfcTestDialog?.setOnDismissListener {
            if (nfcTestActive) {
                updateScreenUi()
            }
        }

        trackScreenName(analyticsTracker, this.getString(R.string.title_top_payment_works))

        nfcTestActive = false

        // Binds the component to page1 with an empty callback, feeding it a constant true and the
        // presentation type from approvalViewModel.
        ApprovedComponent(this, binding!!.page1) {}
            .collect(flowOf(true), approvalViewModel.getPresentationType())

        updateScreenUi()

        binding!!.skipButton.setOnClickListener {
            when (currentScreen) {
                Screen.ScreenOne -> {
                    currentScreen = Screen.ScreenTwo
                    updateScreenUi()
                }
                Screen.ScreenTwo -> {
                    trackButtonTap(
                        this,
                        analyticsTracker,
                        this.getString(R.string.title_reading_cards_on_your_phone),
                        this.getString(R.string.button_try_it_now)
                    )
                    nfcTestDialog?.setProgressVisible(true)
                    // Reads NFC-A and NFC-B tags only. On a device without NFC, nfcAdapter is
                    // null, so this call is skipped; the dialog and timer still run and the test
                    // ends in the timeout path.
                    nfcAdapter?.enableReaderMode(
                        this,
                        this,
                        NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B,
                        null
                    )
                    nfcTestDialog?.show()
                    countDownTimer?.start()
                }
                Screen.ScreenThree -> {
                    // With permission already granted it goes straight to ScreenFour. Otherwise it
                    // requests permission, and the listener set in onStart moves to ScreenFour
                    // whatever the answer.
                    if (hasCameraPermission()) {
                        currentScreen = Screen.ScreenFour
                        updateScreenUi()
                    } else {
                        trackButtonTap(
                            this,
                            analyticsTracker,
                            this.getString(R.string.title_reading_cards_on_your_phone),
                            this.getString(R.string.button_allow_permission)
                        )
                        requestCameraPermission()
                    }
                }
                Screen.ScreenFour -> {
                    enrollmentViewModel.setOnBoardingCompleted(true)
                    finish()
                }
                null -> {
                    // no op
                }
            }
        }

        // Ends onboarding from ScreenTwo, where this text is the only visible path.
        binding!!.titleText.setOnClickListener {
            trackButtonTap(
                this,
                analyticsTracker,
                this.getString(R.string.title_top_payment_works),
                this.getString(R.string.title_reading_cards_on_your_phone)
            )
            enrollmentViewModel.setOnBoardingCompleted(true)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the view and NFC cleanup once; later calls find binding null. The session close and
        // provider reset below run on every call.
        binding?.let {
            binding = null

            nfcTestDialog?.close()
            nfcTestDialog = null
            countDownTimer = null
            nfcAdapter = null
            currentScreen = null
            countDownTimer?.let { timer ->
                timer.cancel()
                countDownTimer = null
            }
        }

        enrollmentViewModel.closeDeviceSession()

        cardReaderManager.setRepositoryProvider(null)
    }

    override fun onStart() {
        super.onStart()

        countDownTimer =
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    nfcTestDialog?.setProgress((millisUntilFinished / 1000).toFloat())
                    nfcTestDialog?.setMessage(
                        String.format(StringTable.get(0x3448), millisUntilFinished / 1000)
                    )
                }

                // Clears nfcTestActive so the delayed dismissal keeps the user on ScreenTwo, and
                // switches the dialog to its timeout icon and title.
                override fun onFinish() {
                    nfcTestActive = false
                    nfcTestDialog?.setProgressVisible(true)
                    nfcTestDialog?.setIconResource(R.drawable.ic_nfc_test_timeout)
                    nfcTestDialog?.setTitleRes(R.string.txt_nfc_test_timeout)
                    dismissNfcTestDialog()
                }
            }

        // getDefaultAdapter returns null when the device has no NFC hardware, which turns every
        // nfcAdapter?. call into a no-op.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // The listener gets whether permission was granted. A refusal where no rationale would be
        // shown gets the denied_perm text, and any other refusal gets the plain denied text. Every
        // outcome shows a toast and moves to ScreenFour.
        initCameraPermissionListener {
            val showRationale = shouldShowRequestPermissionRationale(StringTable.get(0xc938))
            val message = if (it) {
                this.getString(R.string.txt_camera_perm_allowed)
            } else if (!showRationale) {
                this.getString(R.string.txt_camera_perm_denied_perm)
            } else {
                this.getString(R.string.txt_camera_perm_denied)
            }
            showToast(message, Toast.LENGTH_SHORT)
            currentScreen = Screen.ScreenFour
            updateScreenUi()
        }
    }

    override fun onTagDiscovered(tag: Tag?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Cancels the countdown first so onFinish cannot later clear nfcTestActive and undo
            // the success.
            countDownTimer?.cancel()
            nfcTestActive = true
            approvalViewModel.setPresentationType(PresentationType.VISA)

            // VibrationEffect needs API 26, so older devices get the success state without
            // vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this@TopOnBoardingActivity.getVibrator().vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
            }

            nfcTestDialog?.setIconResource(R.drawable.ic_nfc_test_success)
            nfcTestDialog?.setTitleRes(R.string.txt_nfc_test_successful)
            nfcTestDialog?.setProgressVisible(true)
            if (!successShown) {
                successShown = true
                dismissNfcTestDialog()
            }
        }
    }
}

// The screen's names for the on-boarding layout's views.
internal val TopOnboardingBinding.skipButton get() = btnSkip
internal val TopOnboardingBinding.titleText get() = tvOnBoardTitle
internal val TopOnboardingBinding.subtitleText get() = tvOnBoardSubTitle
internal val TopOnboardingBinding.bodyText get() = tvOnBoardDesc
internal val TopOnboardingBinding.pageImage get() = ivOnBoardingImg
/**
 * page1 hosts the ApprovedComponent; page2 to page5 are the step indicators that updateScreenUi
 * colours.
 */
internal val TopOnboardingBinding.page1 get() = v1
internal val TopOnboardingBinding.page2 get() = v2
internal val TopOnboardingBinding.page3 get() = v3
internal val TopOnboardingBinding.page4 get() = v4
internal val TopOnboardingBinding.page5 get() = v5
