/*
 * Loads configuration payloads into a pin pad and reports the result through a callback, and
 * releases the pin pad or printer on request. configureDevice reads the terminal's current version
 * info and gets a DeviceConfig list from the supplied JSON or the bundled file. It passes both to
 * loadConfigIntoDevice, which resets the pin pad, sends each entry whose version check passes,
 * then ejects. The pin pad handle, its type and its terminal info are resolved lazily from the
 * PinpadManager singleton on first use.
 */
package com.velsario.iksdk.mirivo.device

import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.mirivo.config.DeviceConfig
import com.velsario.iksdk.mirivo.config.DeviceConfigHelper
import com.velsario.iksdk.mirivo.config.DeviceConfigRepository
import com.velsario.iksdk.mirivo.data.BluPadType
import com.velsario.iksdk.mirivo.data.DeviceState
import com.velsario.iksdk.mirivo.data.DeviceType
import com.velsario.iksdk.mirivo.data.ResultCallback
import com.velsario.iksdk.mirivo.device.printer.PrinterManager
import pinpad.link.ApplicationInfo2
import pinpad.link.TerminalInfo
import app.strings2.StringTable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MirivoDeviceManager(
    val logger: Logger,
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()
) {

    /**
     * Resolved on first access, so building the manager does not touch PinpadManager; bluPadType
     * and deviceInfo read through this and trigger the same lookup.
     */
    internal val pinpadManager by lazy {
        PinpadManager.getInstance()
    }

    private val bluPadType by lazy {
        pinpadManager.bluPadType
    }

    val deviceInfo: TerminalInfo by lazy {
        pinpadManager.deviceInfo
    }

    /**
     * Starts at NOT_CONNECTED; configureDevice writes DEVICE_CONFIGURED only after every payload
     * send returns, and leaves the state unchanged on failure.
     */
    var deviceState: DeviceState = DeviceState.NOT_CONNECTED
        internal set


    fun configureDevice(
        callback: ResultCallback<Unit>,
        configurationNameOrData: String?
    ) {
        // Every exception in this block, including one thrown by callback.onSuccess, is routed to
        // callback.onFailure.
        try {
            pinpadManager.initScreen()
            pinpadManager.showPleaseWaitDelay()
            val deviceState = DeviceState.CONFIGURING_DEVICE
            mapDeviceState(deviceState)

            logger.info("${StringTable.decode(27586)}$configurationNameOrData")
            // These version fields are read once and become the baseline that loadConfigIntoDevice
            // compares against each config entry's version.
            val deviceConfigParams = pinpadManager.pinPad.readApplicationInfo()
            logger.info("${StringTable.decode(27585)}${Integer.toHexString(deviceConfigParams.appVersion)}")
            logger.info("${StringTable.decode(27584)}${Integer.toHexString(deviceConfigParams.configVersion)}")
            logger.info("${StringTable.decode(27583)}${Integer.toHexString(deviceConfigParams.capkVersionE)}")
            logger.info("${StringTable.decode(27582)}${Integer.toHexString(deviceConfigParams.paramVersion)}")
            logger.info("${StringTable.decode(27581)}${Integer.toHexString(deviceConfigParams.capkVersionD)}")

            // Falls back to the bundled configurations when the given JSON cannot be parsed
            val deviceConfigList = if (configurationNameOrData != null) {
                // A null result from the parser also falls through to the file load, while a null
                // argument skips parsing altogether.
                runCatching {
                    DeviceConfigRepository.readConfigListFromJsonString(
                        configurationNameOrData
                    )
                }.getOrNull() ?: DeviceConfigRepository.loadDeviceConfigurationsFromFile()
            } else {
                DeviceConfigRepository.loadDeviceConfigurationsFromFile()
            }
            logger.info("${StringTable.decode(27580)}${deviceConfigList.size}")

            loadConfigIntoDevice(deviceConfigList, deviceConfigParams)

            this.deviceState = DeviceState.DEVICE_CONFIGURED
            mapDeviceState(this.deviceState)

            callback.onSuccess(Unit)
            logger.info(StringTable.decode(27589))
        } catch (ex: Exception) {
            logger.error(ex)
            callback.onFailure(ex.message, ex)
            logger.info("${StringTable.decode(27590)}${ex.message}")
        }
    }

    /**
     * Every state other than the two configuring ones maps to SeePaymentDevice.
     */
    private fun mapDeviceState(deviceState: DeviceState): com.velsario.iksdk.core.enums.DeviceState {
        return when (deviceState) {
            DeviceState.CONFIGURING_DEVICE -> com.velsario.iksdk.core.enums.DeviceState.CONFIGURE_DEVICE
            DeviceState.DEVICE_CONFIGURED -> com.velsario.iksdk.core.enums.DeviceState.DEVICE_CONFIGURED
            else -> com.velsario.iksdk.core.enums.DeviceState.SeePaymentDevice
        }
    }

    private fun loadConfigIntoDevice(
        deviceConfigList: List<DeviceConfig>, currentConfigVersion: ApplicationInfo2
    ) {
        val pinPad = pinpadManager.pinPad
        logger.info(StringTable.decode(27570))
        // A reset runs before any payload. If a send throws, the loop stops, sendEject is not
        // reached, and the exception surfaces in configureDevice's catch.
        pinPad.sendSystemReset()

        for (config in deviceConfigList) {
            // Both flags are computed for every entry, though each type case uses at most one.
            // configVersion gates one type and paramVersion another, while the other two types
            // compare against capkVersionE or capkVersionD.
            val shouldUpdateConfig = DeviceConfigHelper.shouldUpdateConfig(
                isRefundTransaction = false, currentConfigVersion.configVersion, config.version
            )
            val shouldUpdateParam = DeviceConfigHelper.shouldUpdateConfig(
                isRefundTransaction = false, currentConfigVersion.paramVersion, config.version
            )
            // An entry whose type matches none of the four cases is passed over with no send and
            // no log line.
            when (config.type) {
                StringTable.decode(27572) -> {
                    if (DeviceConfigHelper.shouldUpdateCAPK(
                            currentConfigVersion.capkVersionE, config.version
                        )
                    ) {
                        logConfigInfo(true, config)
                        pinPad.sendPayloadB(config.getConfigData())
                    } else logConfigInfo(false, config)
                }

                StringTable.decode(27571) -> {
                    if (shouldUpdateConfig) {
                        logConfigInfo(true, config)
                        pinPad.sendPayloadC(config.getConfigData())
                    } else logConfigInfo(false, config)
                }

                StringTable.decode(27574) -> {
                    if (shouldUpdateParam) {
                        logConfigInfo(true, config)
                        pinPad.sendPayloadE(config.getConfigData())
                    } else logConfigInfo(false, config)
                }

                StringTable.decode(27573) -> {
                    if (DeviceConfigHelper.shouldUpdateCAPK(
                            currentConfigVersion.capkVersionD, config.version
                        )
                    ) {
                        logConfigInfo(true, config)
                        pinPad.sendPayloadD(config.getConfigData())
                    } else logConfigInfo(false, config)
                }
            }
        }
        logger.info(StringTable.decode(27575))
        pinPad.sendEject()
    }

    /**
     * The version is logged in hexadecimal, for example 255 appears as ff, and the skip message
     * carries only the type.
     */
    private fun logConfigInfo(shouldUpdate: Boolean, config: DeviceConfig) {
        val type = config.type
        val version = Integer.toHexString(config.version)
        if (shouldUpdate) {
            logger.info("${StringTable.decode(27576)}$type${StringTable.decode(27577)}$version")
        } else {
            logger.info("${StringTable.decode(27578)}$type${StringTable.decode(27579)}")
        }
    }

    fun releasePinPad() {
        PinpadManager.release()
    }

    fun releasePrinter() {
        PrinterManager.release()
    }

    /**
     * Only BLUPAD and PRINTER release anything; any other type is a no-op.
     */
    fun releaseDevice(deviceType: DeviceType) {
        when(deviceType) {
            DeviceType.BLUPAD -> {
                releasePinPad()
            }
            DeviceType.PRINTER -> {
                releasePrinter()
            }
            else -> {}
        }
    }

    fun isBluPad5000() = bluPadType == BluPadType.BLUPAD5000

    /**
     * PinpadManager is queried statically here, so this call does not force the lazy pinpadManager
     * lookup.
     */
    fun isPinPadConnected() = PinpadManager.isPinpadConnected()
}
