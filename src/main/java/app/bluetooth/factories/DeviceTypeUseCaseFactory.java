/*
 * Creates DeviceTypeUseCase objects by passing a provider-supplied repository to
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothStatusUseCase each time get() is called.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase;
import javax.inject.Provider;

public final class DeviceTypeUseCaseFactory implements Factory<DeviceTypeUseCase> {
    /**
     * The factory's only state; it is final and set once in the constructor.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public DeviceTypeUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static DeviceTypeUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new DeviceTypeUseCaseFactory(provider);
    }

    public static DeviceTypeUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // checkNotNullFromProvides throws a NullPointerException on a null result.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothStatusUseCase(bluetoothRepository));
    }

    @Override
    public DeviceTypeUseCase get() {
        // Nothing is cached, so repeated calls repeat the module call.
        return newInstance(this.repositoryProvider.get());
    }
}
