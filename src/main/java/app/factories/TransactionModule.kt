/*
 * Creates the device connection and the payment transaction controller. The DeviceConnector
 * returned by createDeviceBridge is the type that createTransactionManager expects, so the bridge
 * is built first. Both functions construct new objects on each call.
 */
package app.factories

import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.device.DeviceFactoryMediator
import app.device.DeviceConnector
import app.device.DeviceSessionManager
import ik.emerge.velsario.centraltransactions.modules.pay.DefaultTransactionManager
import ik.emerge.velsario.centraltransactions.modules.pay.PayTransactionController
import kotlinx.coroutines.CoroutineScope

object TransactionModule {

    fun createDeviceBridge(
        mediator: DeviceFactoryMediator,
        sdkCore: VelsaRioSDK
    ): DeviceConnector {
        // Returns the DeviceSessionManager as its DeviceConnector type, holding the device
        // mediator and the SDK core.
        return DeviceSessionManager(
            mediator = mediator,
            core = sdkCore
        )
    }

    fun createTransactionManager(
        deviceBridge: DeviceConnector,
        binListRepository: BinListSdkRepository,
        emvRepository: EMVConfigDataSource,
        scope: CoroutineScope
    ): PayTransactionController {
        // Passes the connector as the mediator argument. The manager also gets the BIN list and
        // EMV configuration sources and the caller's coroutine scope.
        return DefaultTransactionManager(
            mediator = deviceBridge,
            binListRepository = binListRepository,
            emvConfigDataSource = emvRepository,
            coroutineScope = scope
        )
    }


}
