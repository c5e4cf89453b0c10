/*
 * Creates CloseConnectorUseCase objects. get() takes a BluetoothRepository from the provider, and
 * newInstance hands it to BluetoothUseCaseModule.INSTANCE.provideBluetoothDisconnectUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.CloseConnectorUseCase;
import javax.inject.Provider;

public final class CloseConnectorUseCaseFactory implements Factory<CloseConnectorUseCase> {
    public final Provider<BluetoothRepository> repositoryProvider;

    public CloseConnectorUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static CloseConnectorUseCaseFactory create(Provider<BluetoothRepository> provider) {
        // Equivalent to the public constructor.
        return new CloseConnectorUseCaseFactory(provider);
    }

    public static CloseConnectorUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Can also be called directly with a repository, which skips the provider; either way a
        // null module result raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothDisconnectUseCase(bluetoothRepository));
    }

    @Override
    public CloseConnectorUseCase get() {
        // The provider is consulted on each call.
        return newInstance(this.repositoryProvider.get());
    }
}
