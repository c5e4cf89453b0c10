/*
 * Interface for reading a terminal's device id and key serial number, given an activity.
 */
package device

import androidx.appcompat.app.AppCompatActivity
import com.velsario.iksdk.core.exceptions.DeviceInitializationException

/**
 * Reads the card terminal's identity through a device session opened from the given activity.
 */
interface DeviceInfoSource {
    fun readDeviceId(host: AppCompatActivity): String

    /**
     * Only the KSN read declares DeviceInitializationException, so it is the call that can fail
     * while the device session is being set up.
     */
    @Throws(DeviceInitializationException::class)
    fun readKsn(host: AppCompatActivity): String
}
