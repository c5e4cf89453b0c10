/*
 * Reports and changes how usable each device capability is on this Android device. availability
 * first checks runtime permissions, then sends each capability to its own check: NFC and Bluetooth
 * test that the hardware is supported and then enabled before opening a device session to check
 * enrolment or pairing. Printing only needs a session, and the network-based capabilities only a
 * monitor. capabilities walks every factory the mediator's datasource yields and emits one
 * CapabilityState per capability. linkDevice and unlinkDevice find the factory for a capability
 * and then enrol or pair it, or undo that; every device session is opened inside use, so it is
 * closed when its block exits, even on exception.
 */
package com.velsario.iksdk.device.capabilities

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.DeviceFactory
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.listeners.EnrolmentCompleteListener
import com.velsario.iksdk.core.listeners.PairingListener
import com.velsario.iksdk.device.Availability
import com.velsario.iksdk.device.DeviceFactoryMediator
import com.velsario.iksdk.device.capabilities.ext.LinkingError
import com.velsario.iksdk.device.capabilities.ext.UnLinkingError
import com.velsario.iksdk.device.capabilities.monitor.BluetoothCapabilityMonitor
import com.velsario.iksdk.device.capabilities.monitor.ContactlessCapabilityMonitor
import com.velsario.iksdk.device.capabilities.monitor.NetworkCapabilityMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resumeWithException

/**
 * Everything except availability goes through mediator.datasource; when that is null, capabilities
 * emits nothing and linkDevice and unlinkDevice return without doing anything.
 */
internal class SensorCapabilitiesDataSource(
    val context: Context,
    private val mediator: DeviceFactoryMediator
) : CapabilitiesDataSource {

    /**
     * Decoded once when the instance is built and shared by every log call in the class.
     */
    private val logTag =
        StringTable.decode(26696)

    /**
     *  Returns the Bluetooth [Availability] for the given [DeviceFactory].
     *  @return [Availability.Available] if Bluetooth is supported, enabled and the device is paired,
     *  [Availability.Unavailable] otherwise.
     */
    private fun checkBluetoothAvailability(context: Context, factory: DeviceFactory): Availability {
        // Support is tested before enabled state, so hardware without Bluetooth reports
        // NotSupported, not Disconnected; a device session is opened only when both tests pass.
        val monitor = BluetoothCapabilityMonitor(context)
        return when {
            !monitor.isSupported() -> Availability.Unavailable.NotSupported
            !monitor.isEnabled() -> Availability.Unavailable.Disconnected
            else -> checkDeviceSession(factory) { it.pairedDevice.isPaired() }
        }
    }

    /**
     * Runs check against a freshly opened session: true gives Available, false gives NotConfigured
     * with a fixed message. Any Exception from opening the session, running the check or closing
     * it comes back as Error, not thrown, so the availability checks that use this never throw an
     * Exception through it.
     */
    private fun checkDeviceSession(
        factory: DeviceFactory,
        check: (DeviceSession) -> Boolean
    ): Availability {
        return try {
            VelsaRioSDK.getInstance().openDeviceSession(factory).use {
                if (check(it)) Availability.Available
                else Availability.Unavailable.NotConfigured(StringTable.decode(26697))
            }
        } catch (ex: Exception) {
            Availability.Unavailable.Error(ex)
        }
    }

    /**
     * Needs no device factory or session; the monitor alone decides, with support tested before
     * enabled state.
     */
    private fun checkInternetAvailability(context: Context): Availability {
        val networkCapabilityMonitor = NetworkCapabilityMonitor(context)
        return if (!networkCapabilityMonitor.isSupported()) {
            Availability.Unavailable.NotSupported
        } else if (!networkCapabilityMonitor.isEnabled()) {
            Availability.Unavailable.Disconnected
        } else {
            Availability.Available
        }
    }

    /**
     * Uses the same order of steps as the Bluetooth check, but success needs the session to report
     * enrolment instead of pairing.
     */
    private fun checkNfcAvailability(
        context: Context,
        factory: DeviceFactory
    ): Availability {
        val monitor = ContactlessCapabilityMonitor(context)
        return if (!monitor.isSupported()) {
            Availability.Unavailable.NotSupported
        } else if (!monitor.isEnabled()) {
            Availability.Unavailable.Disconnected
        } else {
            checkDeviceSession(factory) { it.enrolmentDevice.isEnrolled() }
        }
    }

    /**
     * Only whether the session exposes a printer decides the result. The return runs inside use,
     * so the session is closed before the result reaches the caller, and any Exception becomes
     * Error.
     */
    private fun checkPrintAvailability(factory: DeviceFactory): Availability {
        try {
            VelsaRioSDK.getInstance().openDeviceSession(factory).use {
                return if (it.printer != null) {
                    Availability.Available
                } else {
                    Availability.Unavailable.NotSupported
                }
            }
        } catch (ex: Exception) {
            return Availability.Unavailable.Error(ex)
        }
    }

    /**
     * Completes the device enrolment process
     */
    private suspend fun enrollDevice(deviceFactory: DeviceFactory) {
        // Suspends until the enrolment listener calls back. Completion resumes with Unit. Failure
        // resumes with LinkingError wrapping the cause, so that is what a caller of linkDevice
        // sees.
        suspendCancellableCoroutine<Unit> { continuation ->
            val user = VelsaRioSDK.getInstance().profileDataSource.userProfile
            Log.d(
                logTag,
                StringTable.decode(26698)
            )
            VelsaRioSDK.getInstance().openDeviceSession(deviceFactory).use {
                it.enrolmentDevice.enrollDevice(
                    user.owner,
                    object : EnrolmentCompleteListener {
                        override fun onEnrolmentComplete() {
                            Log.d(
                                logTag,
                                StringTable.decode(49174)
                            )
                            // The cancellation handler only logs; nothing is rolled back if the
                            // coroutine was cancelled before the enrolment result arrived.
                            continuation.resume(Unit, onCancellation = {
                                Log.w(logTag, StringTable.decode(31156))
                            })
                        }

                        override fun onEnrolmentFailed(err: Throwable) {
                            Log.e(
                                logTag,
                                StringTable.decode(49176),
                                err
                            )
                            continuation.resumeWithException(LinkingError(err))
                        }
                    })
            }
        }
    }

    /**
     * Keeps only the permissions not yet granted, checked against the application context. For
     * example, if {A, B} are required and only A is granted, the result is {B}; an empty required
     * set always gives an empty result.
     */
    private fun getMissingPermissions(context: Context, required: Set<String>): Set<String> {
        return required.filter {
            ContextCompat.checkSelfPermission(
                context.applicationContext,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }.toSet()
    }

    /**
     * Works like enrollDevice but pairs through PairingListener. A failure surfaces as
     * LinkingError, and onCancellation only logs.
     */
    private suspend fun pairBluetoothDevice(deviceFactory: DeviceFactory) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val profile = VelsaRioSDK.getInstance().profileDataSource.userProfile
            Log.d(
                logTag,
                StringTable.decode(26699)
            )
            VelsaRioSDK.getInstance().openDeviceSession(deviceFactory)
                .use { deviceSession ->
                    deviceSession.pairedDevice.pairDevice(
                        profile.owner,
                        object : PairingListener {
                            override fun onSuccess() {
                                Log.d(
                                    logTag,
                                    StringTable.decode(72918)
                                )
                                continuation.resume(Unit, onCancellation = {
                                    Log.w(
                                        logTag,
                                        StringTable.decode(27497)
                                    )
                                })
                            }

                            override fun onFailure(err: Throwable) {
                                Log.e(
                                    logTag,
                                    StringTable.decode(72917),
                                    err
                                )
                                continuation.resumeWithException(LinkingError(err))
                            }
                        },
                    )
                }
        }
    }

    /**
     * Unlike the availability checks, this runs synchronously and rethrows: any Exception from the
     * session or un-enrolment reaches the caller as UnLinkingError.
     */
    private fun unEnrolDevice(factory: DeviceFactory) {
        Log.d(
            logTag,
            StringTable.decode(26700)
        )
        try {
            VelsaRioSDK.getInstance().openDeviceSession(factory).use { deviceSession ->
                deviceSession.enrolmentDevice.unEnrollDevice()
            }
        } catch (ex: Exception) {
            throw UnLinkingError(ex)
        }
    }

    /**
     * The log call sits inside the try, so any Exception here, including one from logging, is
     * rethrown as UnLinkingError.
     */
    private fun unpairDevice(factory: DeviceFactory) {
        try {
            Log.d(
                logTag,
                StringTable.decode(26701)
            )
            VelsaRioSDK.getInstance().openDeviceSession(factory).use { it.pairedDevice.unpairDevice() }
        } catch (ex: Exception) {
            throw UnLinkingError(ex)
        }
    }

    /**
     * Permissions are checked before anything else, so a capability missing a permission reports
     * MissingPermissions without probing hardware or opening a session.
     */
    override suspend fun availability(capability: Capability, factory: DeviceFactory): Availability {
        // check if permissions required by the capability have been granted,
        val missing = getMissingPermissions(context, CapabilityPermissions.getPermissions(capability))
        if (missing.isNotEmpty()) {
            return Availability.Unavailable.MissingPermissions(missing)
        }
        // Covers every Capability. Once permissions pass, PIN_ENTRY is always Available. OEM, BIN
        // lookup, cash and paylink share the internet check and ignore the factory.
        return when(capability) {
            Capability.TOP_PAYMENT -> checkNfcAvailability(context, factory)
            Capability.PRINT -> checkPrintAvailability(factory)
            Capability.PIN_ENTRY -> Availability.Available
            Capability.BLUETOOTH_PAYMENT -> checkBluetoothAvailability(context, factory)
            Capability.OEM_PAYMENT,
            Capability.BIN_LOOKUP,
            Capability.CASH_PAYMENT,
            Capability.PAYLINK_PAYMENT -> {
                checkInternetAvailability(context)
            }
        }
    }

    override fun capabilities(): Flow<CapabilityState> {
        return flow {
            // If the datasource, or what it returns, is null, the flow completes without emitting
            // anything.
            val factories = mediator.datasource?.invoke()?.getDeviceFactories() ?: return@flow
            factories.forEach { factory ->
                factory.capabilities.forEach { capability ->
                    val capabilityState = CapabilityState(capability)
                    // Once collection is cancelled, the remaining pairs are skipped without
                    // checking them. For example, two factories with three and two capabilities
                    // give up to five emissions, in factory order; a capability listed by both
                    // factories is emitted twice.
                    if (coroutineContext.isActive) {
                        val avail = availability(capability, factory)
                        // Only Error becomes Resource.error, which carries the exception and keeps
                        // the Availability as data. Every other result, including the other
                        // Unavailable cases, is wrapped as success.
                        if (avail is Availability.Unavailable.Error) {
                            capabilityState.availability =
                                Resource.error(avail.exception, data = avail)
                        } else {
                            capabilityState.availability = Resource.success(avail)
                        }
                        emit(capabilityState)
                    }
                }
            }
        }
    }

    /**
     * Only TOP_PAYMENT enrols and only BLUETOOTH_PAYMENT pairs; every other capability, or a
     * missing manager or factory, returns without action.
     */
    override suspend fun linkDevice(capability: Capability) {
        val mgr = mediator.datasource?.invoke() ?: return
        val factory = mgr.getDeviceFactory(capability) ?: return
        when(capability) {
            Capability.TOP_PAYMENT -> enrollDevice(factory)
            Capability.BLUETOOTH_PAYMENT -> pairBluetoothDevice(factory)
            else -> {
            }
        }
    }

    /**
     * Uses the same dispatch as linkDevice but undoes the link; the synchronous helpers throw
     * UnLinkingError on failure.
     */
    override suspend fun unlinkDevice(capability: Capability) {
        val mgr = mediator.datasource?.invoke() ?: return
        val factory = mgr.getDeviceFactory(capability) ?: return
        when(capability) {
            Capability.TOP_PAYMENT -> unEnrolDevice(factory)
            Capability.BLUETOOTH_PAYMENT -> unpairDevice(factory)
            else -> {
            }
        }
    }

}
