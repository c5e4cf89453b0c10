/*
 * Exposes tap-on-phone onboarding actions to the UI, passing each call straight to the injected
 * use cases and keeping no state of its own.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import javax.inject.Inject

class ToPOnBoardingViewModel @Inject constructor(private val tapOnPhoneUseCases: TapOnPhoneUseCases) : ViewModel() {

    fun markOnBoardAsCompleted(completed: Boolean) = tapOnPhoneUseCases.onBoarding(completed)

    fun isNFCEnabled() = tapOnPhoneUseCases.nfcEnabled()
}
