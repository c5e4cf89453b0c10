package ik.emerge.velsario

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.JvmStatic
import shared.DatectsDeviceFactory
import shared.DeviceFactory

/**
 * Centralized Device Configuration for IK Hokha Android Library
 */
internal object IKDeviceConfig {

    /**
     * Configure the IK SDK for Android
     */
    fun configureSDK(context: Context) {
        // Nothing to configure here.
    }

    /**
     * Get device factory
     *
     * @param activity The activity context
     * @param useDatectsDevice True to get no factory
     * @return DeviceFactory on API 28 and above when useDatectsDevice is false, otherwise null
     */
    @JvmStatic
    fun getDeviceFactory(activity: AppCompatActivity? = null, useDatectsDevice: Boolean = false): DeviceFactory? {
        // A true flag always yields null, before any API check.
        if (useDatectsDevice) {
            return null
        }
        // A factory is only built on API 28 (P) and above. The activity is passed on as given and
        // may be null.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            DatectsDeviceFactory(activity)
        } else {
            null
        }
    }
}
