/*
 * Keeps at most one open device session. connect reuses it or opens a new one from the mediator's
 * factory, and disconnect closes and forgets it, so the next connect opens a fresh one.
 */
package app.device

import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.device.DeviceFactoryMediator
import ik.emerge.velsario.device.data.exceptions.MediatorNotAvailableException

/**
 * Opens device sessions for the payment screens: the mediator's data source gives the device
 * factory for a capability and the SDK opens a session on it, as the enrolment manager does.
 */
class DeviceSessionManager(
    private val mediator: DeviceFactoryMediator,
    private val core: VelsaRioSDK
) : DeviceConnector {

    private var session: DeviceSession? = null

    /**
     * The SDK allows one open session at a time, so the session opened here is handed back until
     * disconnect closes it. Throws MediatorNotAvailableException when no data source is set or it
     * has no factory for the capability.
     */
    override fun connect(capability: Capability): DeviceSession {
        session?.let { return it }
        // datasource is called on each new connect; a null data source and a null factory both end
        // in the exception.
        val factory = mediator.datasource?.invoke()?.getDeviceFactory(capability)
            ?: throw MediatorNotAvailableException()
        return core.openDeviceSession(factory).also { session = it }
    }

    override fun disconnect() {
        session?.close()
        // Clearing the session after closing it means a second disconnect, or one made with no
        // session open, does nothing.
        session = null
    }
}
