/*
 * Assembles one aggregate holding all twenty-four Bluetooth use cases, each built around the same
 * BluetoothConnectionRepository that Dagger supplies. Dagger calls provideBluetoothDeviceUseCases
 * at most once per @Singleton component, so every consumer shares one aggregate and one set of use
 * case instances. Calls pass from a consumer through the chosen use case into that single
 * repository. Any state the repository keeps is therefore seen by all of these use cases alike.
 */
package ik.emerge.velsario.mvi.cleanarch.di.usecases

import dagger.Module
import dagger.Provides
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothEnabledUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.CancelBluetoothDiscoveryUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.CloseCashDrawer
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.ConnectBluetoothDeviceUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.EnableBluetoothUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.FindDeviceByAddressUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.GetBluetoothDevicesUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.GetOrSaveCardDeviceMacAddressUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.GetOrSaveDeviceAdapterUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.GetOrSaveDrawerMacAddressUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.GetOrSavePrinterMacAddressUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.GetSubDeviceAdapterUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.InitDrawerUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.InitPinPadUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.InitPrinterUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.OpenCardDeviceSessionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.ReleaseDeviceUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.StartBluetoothDiscoveryUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsBluPad5000UseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsDrawerConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPinPadConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrinterConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrintingSupportedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.StartDeviceAuthUseCase
import javax.inject.Singleton

/**
 * Declared as a Kotlin object, so Dagger can invoke the provider without constructing a module
 * instance.
 */
@Module
object BluetoothUseCaseModule {

    /**
     * Singleton scope caches the first result in the component. Without it, each injection would
     * build a fresh set of twenty-four wrapper objects, still around whichever repository instance
     * Dagger provides.
     */
    @Singleton
    @Provides
    fun provideBluetoothDeviceUseCases(repository: BluetoothConnectionRepository): BluetoothDeviceUseCases {

        // Each use case takes only the repository and none depends on another, so the construction
        // order of these lines has no effect on the result.
        val getOrSaveCardDeviceMacAddressUseCase = GetOrSaveCardDeviceMacAddressUseCase(repository)
        val getOrSavePrinterMacAddressUseCase = GetOrSavePrinterMacAddressUseCase(repository)
        val getOrSaveDrawerMacAddressUsecase = GetOrSaveDrawerMacAddressUseCase(repository)
        val getBluetoothEnabledUseCase = BluetoothEnabledUseCase(repository)
        val getBluetoothDeviceUseCase = GetBluetoothDevicesUseCase(repository)
        val findDeviceByAddressUseCase = FindDeviceByAddressUseCase(repository)
        val openCardDeviceSessionUseCase = OpenCardDeviceSessionUseCase(repository)
        val getOrSaveDeviceAdapterUseCase = GetOrSaveDeviceAdapterUseCase(repository)
        val initPinPadUseCase = InitPinPadUseCase(repository)
        val initPrinterUseCase = InitPrinterUseCase(repository)
        val initDrawerUseCase = InitDrawerUseCase(repository)
        val enableBluetoothUseCase = EnableBluetoothUseCase(repository)
        val connectBluetoothDeviceUseCase = ConnectBluetoothDeviceUseCase(repository)
        val startBluetoothDiscoveryUseCase = StartBluetoothDiscoveryUseCase(repository)
        val cancelBluetoothDiscoveryUseCase = CancelBluetoothDiscoveryUseCase(repository)
        val getSubDeviceAdapterUseCase = GetSubDeviceAdapterUseCase(repository)
        val releaseDeviceUseCase = ReleaseDeviceUseCase(repository)
        val isBluPad5000UseCase = IsBluPad5000UseCase(repository)
        val isPinPadConnectedUseCase = IsPinPadConnectedUseCase(repository)
        val isPrinterConnectedUseCase = IsPrinterConnectedUseCase(repository)
        val isDrawerConnectedUseCase = IsDrawerConnectedUseCase(repository)
        val isPrintingSupportedUseCase = IsPrintingSupportedUseCase(repository)
        val startDeviceAuthUseCase = StartDeviceAuthUseCase(repository)
        val closeCashDrawerUsecase = CloseCashDrawer(repository)

        // Arguments are passed by position, so they must stay in the BluetoothDeviceUseCases
        // constructor order. A new use case has to be built above and inserted at its matching
        // position here. If two neighbouring parameters ever share a type, swapping them would
        // still compile.
        return BluetoothDeviceUseCases(
            getOrSaveCardDeviceMacAddressUseCase,
            getOrSavePrinterMacAddressUseCase,
            getOrSaveDrawerMacAddressUsecase,
            getBluetoothEnabledUseCase,
            getBluetoothDeviceUseCase,
            findDeviceByAddressUseCase,
            openCardDeviceSessionUseCase,
            getOrSaveDeviceAdapterUseCase,
            initPinPadUseCase,
            initPrinterUseCase,
            initDrawerUseCase,
            enableBluetoothUseCase,
            connectBluetoothDeviceUseCase,
            startBluetoothDiscoveryUseCase,
            cancelBluetoothDiscoveryUseCase,
            getSubDeviceAdapterUseCase,
            releaseDeviceUseCase,
            isBluPad5000UseCase,
            isPinPadConnectedUseCase,
            isPrinterConnectedUseCase,
            isDrawerConnectedUseCase,
            isPrintingSupportedUseCase,
            startDeviceAuthUseCase,
            closeCashDrawerUsecase
        )
    }
}
