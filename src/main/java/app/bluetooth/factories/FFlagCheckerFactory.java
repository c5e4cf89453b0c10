/*
 * Supplies ReadyFlagChecker objects. get() reads a repository from the provider, and newInstance
 * builds the checker through BluetoothUseCaseModule.INSTANCE.provideBluetoothSessionUseCase.
 */
package app.bluetooth.factories;

import app.bluetooth.flags.ReadyFlagChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import javax.inject.Provider;

public final class FFlagCheckerFactory implements Factory<ReadyFlagChecker> {
    public final Provider<BluetoothRepository> repositoryProvider;

    public FFlagCheckerFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static FFlagCheckerFactory create(Provider<BluetoothRepository> provider) {
        return new FFlagCheckerFactory(provider);
    }

    public static ReadyFlagChecker newInstance(BluetoothRepository bluetoothRepository) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothSessionUseCase(bluetoothRepository));
    }

    @Override
    public ReadyFlagChecker get() {
        // Each call repeats both the provider lookup and the module call; nothing is stored.
        return newInstance(this.repositoryProvider.get());
    }
}
