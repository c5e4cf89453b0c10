/*
 * Reads the key-loading status and device ID from an sdk device session. Each query opens a
 * session only when none is held, reads one value, and then closes and clears it. When no device
 * factory is available, the session stays null and the query returns a fallback string from the
 * string table.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import androidx.appcompat.app.AppCompatActivity

import ik.emerge.velsario.IKDeviceConfig
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SunmiRepository
import ik.emerge.velsario.mvi.cleanarch.utils.isNull

import app.strings2.StringTable
import sdk.DeviceManager
import sdk.DeviceException
import sdk.DeviceSession

class SunmiRepositoryImpl : SunmiRepository {
    private var deviceSession: DeviceSession? = null

    @Throws(DeviceException::class)
    override fun getKeyLoadingStatus(activity: AppCompatActivity): String {
        reInitializeSessionIfNull(activity)
        // The also block closes the session whether the read returned a value or null. The
        // fallback applies only after that.
        return deviceSession?.getKeyLoadingStatus().also {
            closeDeviceSession()
        } ?: StringTable.get(38832)
    }

    override fun getDeviceId(activity: AppCompatActivity): String {
        reInitializeSessionIfNull(activity)
        return deviceSession?.getDeviceId().also {
            closeDeviceSession()
        } ?: StringTable.get(38830)
    }

    @Throws(DeviceException::class)
    private fun reInitializeSessionIfNull(activity: AppCompatActivity) {
        if (deviceSession.isNull()) {
            IKDeviceConfig.getDeviceFactory(activity, false)?.let {
                deviceSession = DeviceManager.instance.getSessionFactory().createSession(it)
            }
        }
    }

    @Throws(Exception::class)
    private fun closeDeviceSession() {
        deviceSession?.close()
        deviceSession = null
    }
}
