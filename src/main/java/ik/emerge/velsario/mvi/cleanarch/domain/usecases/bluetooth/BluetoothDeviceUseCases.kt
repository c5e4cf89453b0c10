/*
 * Bundles a set of use case instances into one immutable value, so a consumer can take them all as
 * a single dependency instead of one constructor parameter each. The class only holds references
 * and adds no behaviour of its own, so callers reach each use case directly through its property.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsBluPad5000UseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsDrawerConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPinPadConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrinterConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrintingSupportedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.StartDeviceAuthUseCase

/**
 * As a data class, two bundles are equal only when every held instance is equal, and copy() can
 * replace a single use case, such as a test double, while keeping the others. Every property is a
 * val, so the held references cannot be reassigned after construction.
 */
data class BluetoothDeviceUseCases(
    val getOrSaveCardDeviceMacAddressUseCase: GetOrSaveCardDeviceMacAddressUseCase,
    val getOrSavePrinterMacAddressUseCase: GetOrSavePrinterMacAddressUseCase,
    val getOrSaveDrawerMacAddressUseCase: GetOrSaveDrawerMacAddressUseCase,
    val bluetoothEnabledUseCase: BluetoothEnabledUseCase,
    val getBluetoothDevicesUseCase: GetBluetoothDevicesUseCase,
    val findDeviceByAddressUseCase: FindDeviceByAddressUseCase,
    val openCardDeviceSessionUseCase: OpenCardDeviceSessionUseCase,
    val getOrSaveDeviceAdapterUseCase: GetOrSaveDeviceAdapterUseCase,
    val initPinPadUseCase: InitPinPadUseCase,
    val initPrinterUseCase: InitPrinterUseCase,
    val initDrawerUseCase: InitDrawerUseCase,
    val enableBluetoothUseCase: EnableBluetoothUseCase,
    val connectBluetoothDeviceUseCase: ConnectBluetoothDeviceUseCase,
    val startBluetoothDiscoveryUseCase: StartBluetoothDiscoveryUseCase,
    val cancelBluetoothDiscoveryUseCase: CancelBluetoothDiscoveryUseCase,
    val getSubDeviceAdapterUseCase: GetSubDeviceAdapterUseCase,
    val releaseDeviceUseCase: ReleaseDeviceUseCase,
    val isBluPad5000UseCase: IsBluPad5000UseCase,
    val isPinPadConnectedUseCase: IsPinPadConnectedUseCase,
    val isPrinterConnectedUseCase: IsPrinterConnectedUseCase,
    val isDrawerConnectedUseCase: IsDrawerConnectedUseCase,
    val isPrintingSupportedUseCase: IsPrintingSupportedUseCase,
    val startDeviceAuthUseCase: StartDeviceAuthUseCase,
    val closeCashDrawer: CloseCashDrawer
)
