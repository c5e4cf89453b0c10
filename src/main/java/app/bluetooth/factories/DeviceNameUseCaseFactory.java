/*
 * Produces DeviceNameUseCase for injection. get() fetches a BluetoothRepository from the provider,
 * and newInstance obtains the use case from
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothSocketUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceNameUseCase;
import javax.inject.Provider;

public final class DeviceNameUseCaseFactory implements Factory<DeviceNameUseCase> {
    public final Provider<BluetoothRepository> repositoryProvider;

    public DeviceNameUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static DeviceNameUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new DeviceNameUseCaseFactory(provider);
    }

    public static DeviceNameUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Callers get either a non-null use case or a NullPointerException, never null.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothSocketUseCase(bluetoothRepository));
    }

    @Override
    public DeviceNameUseCase get() {
        // Makes one provider lookup and one module call per invocation.
        return newInstance(this.repositoryProvider.get());
    }
}
