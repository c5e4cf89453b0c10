/*
 * Forwards each query to the tap-on-phone or Sunmi use cases without caching, so every call
 * returns the use case's current answer. The Sunmi queries need the calling activity passed
 * through.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi.SunmiUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import javax.inject.Inject

class AboutViewModel @Inject constructor(
    private val tapOnPhoneUseCases: TapOnPhoneUseCases,
    private val sunmiUseCases: SunmiUseCases
) : ViewModel() {
    fun isNFCEnabled(): Boolean = tapOnPhoneUseCases.nfcEnabled()
    fun isDeviceTapOnPhoneCompatible(): Boolean = tapOnPhoneUseCases.deviceTapOnPhoneCompatible()
    fun isDeviceEnrolled(): Boolean = tapOnPhoneUseCases.deviceEnrolled()
    /**
     * The activity screen treats an empty result as a failed key load.
     */
    fun getKeyLoadingStatus(activity: AppCompatActivity): String =
        sunmiUseCases.keyLoadingStatus(activity)
    fun getDeviceId(activity: AppCompatActivity): String = sunmiUseCases.deviceId(activity)
}
