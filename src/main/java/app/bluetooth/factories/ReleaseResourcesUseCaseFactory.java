/*
 * Supplies ReleaseResourcesUseCase for Dagger on every get() call by routing a provider-supplied
 * BluetoothRepository through BluetoothUseCaseModule.INSTANCE.provideBluetoothPairingUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.ReleaseResourcesUseCase;
import javax.inject.Provider;

public final class ReleaseResourcesUseCaseFactory implements Factory<ReleaseResourcesUseCase> {
    /**
     * Final and set once; it is the factory's only state.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public ReleaseResourcesUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ReleaseResourcesUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new ReleaseResourcesUseCaseFactory(provider);
    }

    public static ReleaseResourcesUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Callable directly with a repository; a null from the module becomes a
        // NullPointerException instead of a null return.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothPairingUseCase(bluetoothRepository));
    }

    @Override
    public ReleaseResourcesUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
