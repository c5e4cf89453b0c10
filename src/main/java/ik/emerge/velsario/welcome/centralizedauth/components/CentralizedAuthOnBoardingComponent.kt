/*
 * Shows one onboarding slide, picked by an index flow, and enables or disables the root view from
 * a visibility flow. The slide's image, title, description and sub-description come from four
 * lists that share the same index. Taps on the title increase a counter. The first tap starts a
 * countdown, and the countdown's callbacks check the counter and may open the environment
 * selector. Destroying the component cancels the countdown.
 */
package ik.emerge.velsario.welcome.centralizedauth.components

import android.content.res.Resources
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.BaseComponent
import ik.emerge.velsario.databinding.CentralizedAuthFragmentBinding
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import kotlinx.coroutines.flow.Flow

class CentralizedAuthOnBoardingComponent(
    val lifecycleOwner: LifecycleOwner,
    private val binding: CentralizedAuthFragmentBinding,
    private val onShowEnvironmentSelector: () -> Unit,
) : BaseComponent<Int>(lifecycleOwner) {
    /**
     * The title listener and both timer callbacks share this counter. It is reset when the
     * selector opens or the countdown ends.
     */
    private var clicks: Int = 0
    /**
     * Stops a later tap from restarting a countdown that is already running.
     */
    private var timerRunning = false

    private fun startTimer() {
        timerRunning = true
        timer.start()
    }

    // Tapping the title ten times within five seconds opens the environment selector.
    private val timer: CountDownTimer = object : CountDownTimer(5_000L, 100L) {
        // This runs every 100 ms, so the selector opens within about one tick of the tenth tap.
        // Calling cancel ends this window early.
        override fun onTick(millisUntilFinished: Long) {
            if (clicks >= 10) {
                onShowEnvironmentSelector()
                clicks = 0
                timerRunning = false
                cancel()
            }
        }

        // Resets the counter and the flag, so the next tap starts a new five-second window.
        override fun onFinish() {
            if (clicks > 10) {
                onShowEnvironmentSelector()
            }

            clicks = 0
            timerRunning = false
        }
    }

    private val resources: Resources = binding.root.resources

    /**
     * The image, title, description and sub-description lists must keep the same length and order.
     * Only imageList's indices are checked before all four are read.
     */
    private val imageList: MutableList<Int> = mutableListOf(
        R.drawable.secure_pins_illustration,
        R.drawable.secure_biometrics_illustration,
        R.drawable.secure_auth_illustration,
    )

    private val titleList: MutableList<String> = mutableListOf(
        resources.getString(R.string.centralized_auth_slide_1_title),
        resources.getString(R.string.centralized_auth_slide_2_title),
        resources.getString(R.string.centralized_auth_slide_3_title)
    )

    private val descriptionList: MutableList<String> = mutableListOf(
        resources.getString(R.string.centralized_auth_slide_1_description),
        resources.getString(R.string.centralized_auth_slide_2_description),
        resources.getString(R.string.centralized_auth_slide_3_description)
    )

    private val subDescriptionList: MutableList<String> = mutableListOf(
        resources.getString(R.string.centralized_auth_slide_1_sub_description),
        resources.getString(R.string.centralized_auth_slide_2_sub_description),
        resources.getString(R.string.centralized_auth_slide_3_sub_description)
    )

    override fun collect(visibilityFlow: Flow<Boolean>, dataFlow: Flow<Int>) {
        visibilityFlow.collectIn(owner) { visibility: Boolean ->
            binding.root.isEnabled = visibility
        }

        dataFlow.collectIn(owner) { index: Int ->
            if (index in imageList.indices) {
                binding.centralizedAuthImage.setCompatImageDrawable(imageList[index])
                binding.centralizedAuthTitle.text = titleList[index]
                binding.centralizedAuthDescription.text = descriptionList[index]
                binding.centralizedAuthSubDescription.text = subDescriptionList[index]
                // Each emission sets a new listener in place of the old one. The tap count carries
                // over between slides.
                binding.centralizedAuthTitle.setOnClickListener {
                    if (!timerRunning) {
                        startTimer()
                    }
                    clicks++
                }
            }
        }
    }

    override fun onDestroy() {
        // The timer is cancelled first so none of its callbacks run after the component is
        // destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
