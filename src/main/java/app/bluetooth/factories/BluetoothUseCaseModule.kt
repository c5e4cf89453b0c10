/*
 * Constructs Bluetooth use cases and flag checkers from one BluetoothRepository, with one factory
 * function per type. Each function only calls its type's constructor with the repository and
 * returns the new object, so nothing is cached and the object holds no state. Callers get the
 * repository elsewhere and pass the same instance to each provider, so all returned objects work
 * through one data source. Function names do not follow the returned types, so the return type is
 * what tells what each provider builds.
 */
package app.bluetooth.factories

import app.bluetooth.flags.PairedFlagChecker
import app.bluetooth.flags.ScanningFlagChecker
import app.bluetooth.flags.ReadyFlagChecker
import app.bluetooth.flags.ResetActionInvoker
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.CancelScanUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.CloseConnectorUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.ConnectWithCallbackUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DatectsTypeRouterUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceNameUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.GetConnectorUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.GetPairedDevicesUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.IsBluetoothEnabledUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.ReleaseResourcesUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.SetListenersUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.TurnOffBluetoothUseCase

object BluetoothUseCaseModule {

    /**
     * Returns a fresh BluetoothConnectionUseCase on every call; a caller that needs one shared
     * instance must keep its own reference.
     */
    fun provideBluetoothConnectionUseCase(repository: BluetoothRepository): BluetoothConnectionUseCase {
        return BluetoothConnectionUseCase(repository)
    }

    fun provideBluetoothStateUseCase(repository: BluetoothRepository): IsBluetoothEnabledUseCase {
        return IsBluetoothEnabledUseCase(repository)
    }

    /**
     * The returned type is TurnOffBluetoothUseCase, even though the name speaks of discovery.
     */
    fun provideBluetoothDiscoveryUseCase(repository: BluetoothRepository): TurnOffBluetoothUseCase {
        return TurnOffBluetoothUseCase(repository)
    }

    fun provideBluetoothPairingUseCase(repository: BluetoothRepository): ReleaseResourcesUseCase {
        return ReleaseResourcesUseCase(repository)
    }

    fun provideBluetoothBondingUseCase(repository: BluetoothRepository): ConnectWithCallbackUseCase {
        return ConnectWithCallbackUseCase(repository)
    }

    fun provideBluetoothReadUseCase(repository: BluetoothRepository): GetConnectorUseCase {
        return GetConnectorUseCase(repository)
    }

    fun provideBluetoothWriteUseCase(repository: BluetoothRepository): GetPairedDevicesUseCase {
        return GetPairedDevicesUseCase(repository)
    }

    fun provideBluetoothSocketUseCase(repository: BluetoothRepository): DeviceNameUseCase {
        return DeviceNameUseCase(repository)
    }

    fun provideBluetoothStatusUseCase(repository: BluetoothRepository): DeviceTypeUseCase {
        return DeviceTypeUseCase(repository)
    }

    fun provideBluetoothDisconnectUseCase(repository: BluetoothRepository): CloseConnectorUseCase {
        return CloseConnectorUseCase(repository)
    }

    /**
     * ReadyFlagChecker, PairedFlagChecker and ScanningFlagChecker come from app.bluetooth.flags
     * rather than the use-case package, yet each takes the same single repository argument as the
     * use cases above.
     */
    fun provideBluetoothSessionUseCase(repository: BluetoothRepository): ReadyFlagChecker {
        return ReadyFlagChecker(repository)
    }

    fun provideBluetoothDeviceUseCase(repository: BluetoothRepository): PairedFlagChecker {
        return PairedFlagChecker(repository)
    }

    fun provideBluetoothSearchUseCase(repository: BluetoothRepository): ScanningFlagChecker {
        return ScanningFlagChecker(repository)
    }

    /**
     * SetListenersUseCase is built here from the repository alone; no listener is passed in at
     * construction time.
     */
    fun provideBluetoothAdapterUseCase(repository: BluetoothRepository): SetListenersUseCase {
        return SetListenersUseCase(repository)
    }

    fun provideBluetoothPrinterUseCase(repository: BluetoothRepository): DatectsTypeRouterUseCase {
        return DatectsTypeRouterUseCase(repository)
    }

    fun provideBluetoothAudioUseCase(repository: BluetoothRepository): CancelScanUseCase {
        return CancelScanUseCase(repository)
    }

    /**
     * ResetActionInvoker is also from app.bluetooth.flags, and like every other type here it is
     * constructed with only the repository.
     */
    fun provideBluetoothLogUseCase(repository: BluetoothRepository): ResetActionInvoker {
        return ResetActionInvoker(repository)
    }
}
