/*
 * Reads the KSN from the device info source for the given activity, run by calling the use case as
 * a function.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import com.velsario.iksdk.core.exceptions.DeviceInitializationException
import device.DeviceInfoSource
import androidx.appcompat.app.AppCompatActivity

class ExecuteTransactionUseCase(
    private val gateway: DeviceInfoSource
) {

    /**
     * Declared for Java callers, since Kotlin has no checked exceptions.
     */
    @Throws(DeviceInitializationException::class)
    operator fun invoke(activity: AppCompatActivity) = gateway.readKsn(activity)

}
