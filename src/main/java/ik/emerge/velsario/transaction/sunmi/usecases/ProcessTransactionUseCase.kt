/*
 * Wraps the device info source's readDeviceId so that callers run it by invoking the use case with
 * an activity.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import device.DeviceInfoSource
import androidx.appcompat.app.AppCompatActivity

class ProcessTransactionUseCase(
    private val gateway: DeviceInfoSource
) {

    operator fun invoke(activity: AppCompatActivity) = gateway.readDeviceId(activity)

}
