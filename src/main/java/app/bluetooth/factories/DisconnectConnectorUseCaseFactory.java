/*
 * Supplies DisconnectConnectorUseCase instances through
 * BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothLinkUseCase. It feeds that method the
 * BluetoothRepository that get() reads from the provider.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.DisconnectConnectorUseCase;
import javax.inject.Provider;

public final class DisconnectConnectorUseCaseFactory implements Factory<DisconnectConnectorUseCase> {
    /**
     * Read on each get(); the constructor only stores it.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public DisconnectConnectorUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static DisconnectConnectorUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new DisconnectConnectorUseCaseFactory(provider);
    }

    public static DisconnectConnectorUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // The module is reached through its static INSTANCE field; a null result raises a
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothLinkUseCase(bluetoothRepository));
    }

    @Override
    public DisconnectConnectorUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
