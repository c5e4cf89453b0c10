/*
 * Produces TurnOffBluetoothUseCase instances by passing the repository that get() draws from the
 * provider to BluetoothUseCaseModule.INSTANCE.provideBluetoothDiscoveryUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.TurnOffBluetoothUseCase;
import javax.inject.Provider;

public final class TurnOffBluetoothUseCaseFactory implements Factory<TurnOffBluetoothUseCase> {
    /**
     * Consulted once per get(); the factory stores nothing else.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public TurnOffBluetoothUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TurnOffBluetoothUseCaseFactory create(Provider<BluetoothRepository> provider) {
        // Same as the constructor.
        return new TurnOffBluetoothUseCaseFactory(provider);
    }

    public static TurnOffBluetoothUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Throws a NullPointerException if the module returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothDiscoveryUseCase(bluetoothRepository));
    }

    @Override
    public TurnOffBluetoothUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
