/*
 * Produces BluetoothConnectionUseCase objects on demand. Each get() call reads one
 * BluetoothRepository from the provider and routes it through newInstance to
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothConnectionUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase;
import javax.inject.Provider;

public final class BluetoothConnectionUseCaseFactory implements Factory<BluetoothConnectionUseCase> {
    public final Provider<BluetoothRepository> repositoryProvider;

    public BluetoothConnectionUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Same as calling the constructor; it only wraps the provider.
     */
    public static BluetoothConnectionUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new BluetoothConnectionUseCaseFactory(provider);
    }

    public static BluetoothConnectionUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // A null from the module method is turned into a NullPointerException here rather than
        // handed to the caller.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothConnectionUseCase(bluetoothRepository));
    }

    @Override
    public BluetoothConnectionUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
