/*
 * Exposes the device model and serial number by calling use cases from a UseCaseBundle, each
 * invoked with the calling activity. The serial number call is declared to throw
 * DeviceInitializationException.
 */
package ik.emerge.velsario.settings.modules.aboutdevice.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.velsario.iksdk.core.exceptions.DeviceInitializationException
import ik.emerge.velsario.transaction.sunmi.usecases.UseCaseBundle

class AboutViewModel(
    private val sunmiUseCases: UseCaseBundle
) : ViewModel() {
    fun getDeviceModel(activity: AppCompatActivity): String = sunmiUseCases.getTextUseCaseRef().invoke(activity)

    @Throws(DeviceInitializationException::class)
    fun getDeviceSerialNumber(activity: AppCompatActivity): String = sunmiUseCases.getTransactionUseCaseRef().invoke(activity)
}
