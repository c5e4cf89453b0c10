/*
 * Reads a device id or a KSN from a card reader through the device SDK. Each read opens a session,
 * takes one value, then closes the session right away. The deviceSession field only holds a
 * session during a single call. When no device factory can be created, the read returns a fixed
 * string from StringTable instead.
 */
package device

import app.di5.DeviceFactoryProvider
import app.strings2.StringTable
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.exceptions.DeviceInitializationException
import androidx.appcompat.app.AppCompatActivity
import ik.emerge.velsario.helper.utils.isNull

/** Reads device identifiers from the connected card reader via the velsaRio Device SDK. */
internal class DeviceInfoReader : DeviceInfoSource {

    private var deviceSession: DeviceSession? = null

    override fun readDeviceId(host: AppCompatActivity): String {
        if (deviceSession.isNull()) {
            // A null factory leaves deviceSession null, so the read below yields null and the
            // StringTable fallback is returned.
            val factory = DeviceFactoryProvider.createDeviceFactory(host, false)
            if (factory != null) {
                deviceSession = VelsaRioSDK.getInstance().openDeviceSession(factory)
            }
        }
        val id = deviceSession?.deviceId
        // Closing and nulling here makes the next call pass the isNull check and open a fresh
        // session.
        deviceSession?.close()
        deviceSession = null
        return id ?: StringTable.get(64920)
    }

    @Throws(DeviceInitializationException::class)
    override fun readKsn(host: AppCompatActivity): String {
        if (deviceSession.isNull()) {
            val factory = DeviceFactoryProvider.createDeviceFactory(host, false)
            if (factory != null) {
                deviceSession = VelsaRioSDK.getInstance().openDeviceSession(factory)
            }
        }
        val ksn = deviceSession?.ksn
        deviceSession?.close()
        deviceSession = null
        return ksn ?: StringTable.get(64922)
    }
}
