/*
 * Supplies DeviceAddressUseCase objects by delegating to
 * BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothConfigUseCase rather than
 * BluetoothUseCaseModule. It passes in the BluetoothRepository that get() takes from the provider.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceAddressUseCase;
import javax.inject.Provider;

public final class DeviceAddressUseCaseFactory implements Factory<DeviceAddressUseCase> {
    /**
     * Asked for a repository on every get(); nothing is memoised.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public DeviceAddressUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static DeviceAddressUseCaseFactory create(Provider<BluetoothRepository> provider) {
        // Only wraps the constructor.
        return new DeviceAddressUseCaseFactory(provider);
    }

    public static DeviceAddressUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // A null module result becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothConfigUseCase(bluetoothRepository));
    }

    @Override
    public DeviceAddressUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
