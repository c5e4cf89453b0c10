/*
 * Supplies IsBluetoothEnabledUseCase objects by passing the repository that get() reads from the
 * provider into BluetoothUseCaseModule.INSTANCE.provideBluetoothStateUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.IsBluetoothEnabledUseCase;
import javax.inject.Provider;

public final class IsBluetoothEnabledUseCaseFactory implements Factory<IsBluetoothEnabledUseCase> {
    /**
     * Consulted once per get() call.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public IsBluetoothEnabledUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static IsBluetoothEnabledUseCaseFactory create(Provider<BluetoothRepository> provider) {
        // Equivalent to the constructor.
        return new IsBluetoothEnabledUseCaseFactory(provider);
    }

    public static IsBluetoothEnabledUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null;
        // otherwise the result passes through unchanged.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothStateUseCase(bluetoothRepository));
    }

    @Override
    public IsBluetoothEnabledUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
