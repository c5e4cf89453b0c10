/*
 * Runs a four-step onboarding flow. A Screen value chooses the image, texts and button label, and
 * the single button's click handler branches on the label it currently shows. The tap step turns
 * on NFC reader mode and opens a test dialog with a 30-second countdown. A discovered tag or the
 * countdown ending updates the dialog, and a delayed dismissal moves on to the QR step only after
 * a successful read. NFC state changes and camera permission results also move the flow between
 * steps, and finishing or backing out marks onboarding completed through the view model.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ActivityTopOnboardingBinding
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.NFCTestDialog
import ik.emerge.velsario.mvi.cleanarch.utils.getDefaultVibrator
import ik.emerge.velsario.mvi.cleanarch.utils.isCameraPermissionEnabled
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings2.StringTable

@AndroidEntryPoint
class TopOnBoardingActivity : IKBaseActivity(), NfcAdapter.ReaderCallback {

    private var _binding: ActivityTopOnboardingBinding? = null
    /**
     * Non-null accessor that is valid only between onCreate and onDestroy; it throws once _binding
     * has been cleared.
     */
    private val binding get() = _binding!!

    /**
     * Step shown by updateUI; onDestroy sets it to null, which falls to the empty else branch
     * there.
     */
    private var currentScreen: Screen? = Screen.ScreenOne
    /**
     * Lets only the first discovered tag schedule the dialog dismissal; later taps only refresh
     * the dialog contents.
     */
    private var isCardTapped = false
    /**
     * Set when a tag is read and cleared by the countdown's onFinish; the dialog's dismiss
     * listener and dismissNFCTestDialog advance to the QR step only while it is true.
     */
    private var isNFCTagDiscovered = false
    private val viewModel: ToPOnBoardingViewModel by viewModels()
    private var isOnBoardingCompleted = false

    private var nfcAdapter: NfcAdapter? = null
    private var nfcTestDialog: NFCTestDialog? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_top_onboarding)
        supportActionBar?.hide()

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.skipText.visibility = View.GONE
        // Re-renders only after a successful read, so closing the dialog after a timeout leaves
        // the user on the tap step.
        nfcTestDialog = NFCTestDialog(this, lifecycleScope).apply {
            setOnDismissListener {
                if (isNFCTagDiscovered) updateUI()
            }
        }
        initializeUI()
    }

    override fun onStart() {
        super.onStart()
        // A new timer is built on every onStart and replaces any earlier one. Ticks come once per
        // second, and the shown seconds truncate: 12700 ms left gives 12.
        countDownTimer = object : CountDownTimer(DELAY, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                nfcTestDialog?.updateProgress(millisUntilFinished / 1000)
                val formattedTimeLeft = String.format(StringTable.a(38364), millisUntilFinished / 1000)
                nfcTestDialog?.updateProgressText(formattedTimeLeft)
            }

            // Clears the discovered flag first so that the delayed dismissal keeps the user on the
            // tap step.
            override fun onFinish() {
                isNFCTagDiscovered = false
                nfcTestDialog?.hideProgressUI(true)
                nfcTestDialog?.setImageDrawable(R.drawable.ic_failed_tap)
                nfcTestDialog?.updateMessage(R.string.nfc_validation_failed)
                dismissNFCTestDialog()
            }
        }
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // Whatever the outcome, the flow jumps to the last screen; only the toast text depends on
        // the relaunch flag and the rationale check.
        registerPermissionsResults {
            relaunch ->
            var isCameraPermissionEnabled = this.shouldShowRequestPermissionRationale(StringTable.a(38065))
            showNormalToast(this,
                if (relaunch) getString(R.string.camera_permission_enabled) else if (!isCameraPermissionEnabled) getString(R.string.not_camera_permission_enabled) else getString(R.string.camera_permission_denied))

            currentScreen = Screen.ScreenFour
            updateUI()
        }
    }

    override fun onBackPressed() {
        // Leaving with back records onboarding as completed, the same as finishing through the
        // last step.
        viewModel.markOnBoardAsCompleted(true)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check makes this cleanup run at most once.
        if (_binding != null) {
            _binding = null
            isNFCTagDiscovered = false
            nfcTestDialog?.close()
            nfcTestDialog = null
            nfcAdapter = null
            currentScreen = null
            // Cancelling stops further ticks and onFinish, so the timer no longer updates the
            // dialog.
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * The callback's work is moved onto the main thread through lifecycleScope because it updates
     * views and the dialog.
     */
    override fun onTagDiscovered(tag: Tag?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Stopping the countdown keeps onFinish from replacing the success state with the
            // failure message.
            countDownTimer?.cancel()
            isNFCTagDiscovered = true
            initialiseVisaBranding(animate = true)
            // VibrationEffect exists only from API 26 (O), so older devices skip the vibration.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                this@TopOnBoardingActivity.getDefaultVibrator
                    .vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
            nfcTestDialog?.setImageDrawable(R.drawable.ic_success_tap)
            nfcTestDialog?.updateMessage(R.string.nfc_validation_success)
            nfcTestDialog?.hideProgressUI(true)
            if (!isCardTapped) {
                isCardTapped = true
                dismissNFCTestDialog()
            }
        }
    }

    /**
     * Advances only while the button still shows the enable-NFC label, so turning NFC on from a
     * later step does not rewind the flow.
     */
    override fun onNfcStateChanged(isTurnedOn: Boolean) {
        super.onNfcStateChanged(isTurnedOn)
        if (isTurnedOn && (binding.btnNextStep).text == getString(R.string.enable_nfc)) {
            currentScreen = Screen.ScreenTwo
            updateUI()
        }
    }

    private fun initializeUI() {
        // Setup Initial UI
        isNFCTagDiscovered = false
        isOnBoardingCompleted = false
        initialiseVisaBranding()
        updateUI()

        // The action depends on the label that updateUI last set, so each step's button label must
        // differ from the others.
        binding.btnNextStep.setOnClickListener {
            if (binding.btnNextStep.text.toString() == getString(R.string.enable_nfc)) {
                // When NFC is off, the prompt is shown and onNfcStateChanged advances the flow
                // once NFC is turned on.
                if (viewModel.isNFCEnabled()) {
                    currentScreen = Screen.ScreenTwo
                    updateUI()
                } else {
                    showNfcPromptDialog(callback = {
                    })
                }
            } else if (binding.btnNextStep.text.toString() == getString(R.string.tap_card)) {
                // Trigger Reader Mode on pressed
                if (nfcAdapter?.isEnabled == true) {
                    // Puts the dialog back into its progress state before showing it, because an
                    // earlier attempt may have hidden that progress UI.
                    nfcTestDialog?.hideProgressUI(false)
                    nfcTestDialog?.updateMessage(R.string.tap_and_hold)
                    nfcTestDialog?.show()
                    countDownTimer?.start()
                    // With this activity as the callback, tags matching READER_FLAGS are delivered
                    // to onTagDiscovered.
                    nfcAdapter?.enableReaderMode(this@TopOnBoardingActivity, this@TopOnBoardingActivity, READER_FLAGS, null)
                }
            } else if (binding.btnNextStep.text.toString() == getString(R.string.scan_qr_codes)) {
                // With permission already granted, the flow goes straight to the last screen;
                // otherwise the result callback registered in onStart moves it there.
                if (isCameraPermissionEnabled(this)) {
                    showNormalToast(this, getString(R.string.open_qr_code))
                    currentScreen = Screen.ScreenFour
                    updateUI()
                } else {
                    launchPermissions(StringTable.a(21719))
                }
            } else if (binding.btnNextStep.text.toString() == getString(R.string.lets_get_started)) {
                // Trigger Continue Button
                setOnBoardingResults()
            }
        }

        // Skip the NFC tap step
        binding.skipText.setOnClickListener {
            // Skipping bypasses the tag test; the ScreenThree branch also turns reader mode off.
            currentScreen = Screen.ScreenThree
            updateUI()
        }
    }

    /**
     * Refreshes the dots first, then sets the image, title, description and button label for the
     * current step.
     */
    private fun updateUI() {
        // Update the Indicator
        updateIndicator()

        // Update the UI for the current screen
        when (currentScreen) {
            Screen.ScreenOne -> {
                setCompatImageDrawable(
                    binding.onBoardingImageView,
                    imageArray[0],
                )
                binding.txtTitle.text = resources.getString(R.string.onboard_a_title)
                binding.txtDescription.text = resources.getString(R.string.onboard_a_desc)
                binding.btnNextStep.text = resources.getString(R.string.enable_nfc)
            }
            Screen.ScreenTwo -> {
                setCompatImageDrawable(binding.onBoardingImageView, imageArray[1])
                binding.txtTitle.text = resources.getString(R.string.onboard_b_title)
                binding.txtDescription.text = resources.getString(R.string.onboard_b_desc)
                binding.btnNextStep.text = resources.getString(R.string.tap_card)
                // The skip link appears only on the tap step; ScreenThree and ScreenFour hide it
                // again.
                binding.skipText.visibility = View.VISIBLE
            }
            Screen.ScreenThree -> {
                setCompatImageDrawable(binding.onBoardingImageView, imageArray[2])
                binding.txtTitle.text = resources.getString(R.string.onboard_c_title)
                binding.txtDescription.text = resources.getString(R.string.onboard_c_desc)
                binding.btnNextStep.text = resources.getString(R.string.scan_qr_codes)
                binding.skipText.visibility = View.GONE
                // Reader mode stays on only until the flow reaches the QR step.
                nfcAdapter?.disableReaderMode(this)
            }
            Screen.ScreenFour -> {
                setCompatImageDrawable(binding.onBoardingImageView, imageArray[3])
                binding.txtTitle.text = resources.getString(R.string.onboard_d_title)
                binding.txtDescription.text = resources.getString(R.string.onboard_d_desc)
                binding.btnNextStep.text = resources.getString(R.string.lets_get_started)
                binding.skipText.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * A dot is selected only when currentScreen matches its step, so at most one is selected and
     * none after currentScreen becomes null.
     */
    private fun updateIndicator() {
        binding.layoutDotOne.background = ContextCompat.getDrawable(
            this,
            if (currentScreen == Screen.ScreenOne) R.drawable.item_selected_dot else R.drawable.item_un_selected_dot,
        )
        binding.layoutDotTwo.background = ContextCompat.getDrawable(
            this,
            if (currentScreen == Screen.ScreenTwo) R.drawable.item_selected_dot else R.drawable.item_un_selected_dot,
        )
        binding.layoutDotThree.background = ContextCompat.getDrawable(
            this,
            if (currentScreen == Screen.ScreenThree) R.drawable.item_selected_dot else R.drawable.item_un_selected_dot,
        )
        binding.layoutDotFour.background = ContextCompat.getDrawable(
            this,
            if (currentScreen == Screen.ScreenFour) R.drawable.item_selected_dot else R.drawable.item_un_selected_dot,
        )
    }

    /**
     * Waits one second so the success or failure state stays visible, then dismisses the dialog
     * and advances only if a tag was read.
     */
    private fun dismissNFCTestDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(DateUtils.SECOND_IN_MILLIS)
            nfcTestDialog?.dismiss(deleteDialog = true)
            if (isNFCTagDiscovered) {
                currentScreen = Screen.ScreenThree
                updateUI()
            }
        }
    }

    /**
     * Order matches the steps: indices 0 to 3 are used by ScreenOne to ScreenFour in updateUI.
     */
    private val imageArray = arrayListOf(
        R.drawable.logodevlogful,
        R.drawable.image_tap,
        R.drawable.on_boarding_qr,
        R.drawable.ic_getstarted,
    )

    /**
     * Every call resets the branding view's settings; with the defaults it is hidden, and with
     * animate true the animation starts after a 290 ms pause.
     */
    private fun initialiseVisaBranding(
        visibility: Int = View.GONE,
        animate: Boolean = false,
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.sensoryBrandingView.visibility = visibility
            binding.sensoryBrandingView.setSoundEnabled(true)
            binding.sensoryBrandingView.setConstrainedFlags(false)
            binding.sensoryBrandingView.setCheckMarkShown(true)
            delay(290)
            if (animate) binding.sensoryBrandingView.animate()
        }
    }

    /**
     * Steps in display order: enable NFC, tap a card, scan QR codes, get started.
     */
    private enum class Screen {
        ScreenOne,
        ScreenTwo,
        ScreenThree,
        ScreenFour,
    }

    /**
     * Records completion, then opens the home screen and finishes this activity so that back does
     * not return to onboarding.
     */
    private fun setOnBoardingResults() {
        isOnBoardingCompleted = true
        showNormalToast(this, getString(R.string.onboarding_success))
        viewModel.markOnBoardAsCompleted(true)
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        init {
            StringTable.a(TopOnBoardingActivity::class.java, 2313)
        }

        /**
         * Reads NFC-A and NFC-B tags, skips the NDEF check and turns off platform sounds; the
         * vibration and branding view give the feedback instead.
         */
        private const val READER_FLAGS: Int =
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
        /**
         * Countdown length of 30 000 ms, which is 30 ticks of 1000 ms.
         */
        private const val DELAY = 30_000L
    }
}
