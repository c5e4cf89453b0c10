/*
 * Links and unlinks this device for the TOP_PAYMENT capability through
 * SensorCapabilitiesDataSource, reports enrollment status, and wraps results in Resource with
 * StringTable messages. Enrollment first checks status through a short-lived DeviceSession opened
 * from the factory the shared mediator supplies. It links only when that check returns false.
 */
package app.di.notification.emerge.velsario.enrollment.manager

import android.content.Context
import app.connector.AppPreferences
import ik.emerge.velsario.helper.utils.isNull
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.exceptions.DeviceInitializationException
import com.velsario.iksdk.core.exceptions.EnrolmentNotSupportedException
import com.velsario.iksdk.device.DeviceFactoryDataSource
import com.velsario.iksdk.device.DeviceFactoryMediator
import com.velsario.iksdk.device.capabilities.SensorCapabilitiesDataSource
import com.velsario.iksdk.device.capabilities.ext.LinkingError
import com.velsario.iksdk.device.capabilities.ext.UnLinkingError

class EnrollmentManager(
    context: Context,
    private val dataSource: DeviceFactoryDataSource,
    private val sdk: VelsaRioSDK
) {
    private var session: DeviceSession? = null

    /**
     * Its datasource lambda always returns the injected dataSource, so linking and the status
     * check use the same factory source.
     */
    private val mediator = DeviceFactoryMediator().apply {
        datasource = { dataSource }
    }

    private val sensorCapabilities = SensorCapabilitiesDataSource(context, mediator)

    // --> Enrol Tap on Phone <--
    @Throws(DeviceInitializationException::class, EnrolmentNotSupportedException::class)
    suspend fun enrollTapOnPhone(): Resource<String> {
        try {
            // Linking runs only when the device is not enrolled; exceptions thrown by the status
            // check are not caught here.
            if (!isDeviceEnrolled()) {
                sensorCapabilities.linkDevice(Capability.TOP_PAYMENT)
            }
            // Reached both after a fresh link and when the device was already enrolled.
            AppPreferences.setFlagD2(true)
            return Resource.success(
                StringTable.decode(25618)
            )
        } catch (e: LinkingError) {
            return Resource.error(e)
        }
    }

    // --> Check Enrollment Status <--
    @Throws(DeviceInitializationException::class, EnrolmentNotSupportedException::class)
    fun isDeviceEnrolled(): Boolean {
        if (session.isNull()) {

            mediator.datasource?.invoke()?.run {
                getDeviceFactory(Capability.TOP_PAYMENT)?.run {
                    // A null datasource or factory leaves session null, so the check below returns
                    // false.
                    session = sdk.openDeviceSession(this)
                }
            }
        }

        val current = session
        // The field is cleared before use closes the session, so each call opens a new session
        // rather than reusing a closed one.
        session = null
        val isDeviceEnrolled =current?.use { it.enrolmentDevice.isEnrolled }?:false

        return isDeviceEnrolled
    }

    // --> Unenroll Tap on Phone <--
    suspend fun unEnrollTapOnPhone(): Resource<String> {
        try {
            // Only UnLinkingError becomes an error Resource; other exceptions propagate to the
            // caller.
            sensorCapabilities.unlinkDevice(Capability.TOP_PAYMENT)

            return Resource.success(StringTable.decode(25620))
        } catch (e: UnLinkingError) {
            return Resource.error(e)
        }
    }
}
