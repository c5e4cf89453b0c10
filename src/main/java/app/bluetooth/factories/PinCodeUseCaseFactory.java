/*
 * Produces PinCodeUseCase instances via
 * BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothRetryUseCase. It feeds that method the
 * BluetoothRepository that get() takes from the provider.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.PinCodeUseCase;
import javax.inject.Provider;

public final class PinCodeUseCaseFactory implements Factory<PinCodeUseCase> {
    /**
     * Held for the factory's lifetime; nothing else is stored.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public PinCodeUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PinCodeUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new PinCodeUseCaseFactory(provider);
    }

    public static PinCodeUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Throws a NullPointerException if the module yields null, so callers see either a
        // non-null use case or an exception.
        return Preconditions.checkNotNullFromProvides(BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothRetryUseCase(bluetoothRepository));
    }

    @Override
    public PinCodeUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
