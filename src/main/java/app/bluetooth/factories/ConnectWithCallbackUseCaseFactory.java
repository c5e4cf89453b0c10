/*
 * Supplies a ConnectWithCallbackUseCase each time get() runs by routing a provider-supplied
 * BluetoothRepository through BluetoothUseCaseModule.INSTANCE.provideBluetoothBondingUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.ConnectWithCallbackUseCase;
import javax.inject.Provider;

public final class ConnectWithCallbackUseCaseFactory implements Factory<ConnectWithCallbackUseCase> {
    /**
     * Held for the factory's lifetime and read once per get() call; no built use case is stored.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public ConnectWithCallbackUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ConnectWithCallbackUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new ConnectWithCallbackUseCaseFactory(provider);
    }

    public static ConnectWithCallbackUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Throws a NullPointerException instead of returning null if the module method yields
        // null.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothBondingUseCase(bluetoothRepository));
    }

    @Override
    public ConnectWithCallbackUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
