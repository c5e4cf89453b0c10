/*
 * Yields ScanningFlagChecker objects for Dagger. get() reads a repository from the provider, and
 * newInstance builds the checker via
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothSearchUseCase.
 */
package app.bluetooth.factories;

import app.bluetooth.flags.ScanningFlagChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import javax.inject.Provider;

public final class DFlagCheckerFactory implements Factory<ScanningFlagChecker> {
    public final Provider<BluetoothRepository> repositoryProvider;

    public DFlagCheckerFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static DFlagCheckerFactory create(Provider<BluetoothRepository> provider) {
        return new DFlagCheckerFactory(provider);
    }

    /**
     * Static, so a repository can be supplied directly without going through a provider.
     */
    public static ScanningFlagChecker newInstance(BluetoothRepository bluetoothRepository) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothSearchUseCase(bluetoothRepository));
    }

    @Override
    public ScanningFlagChecker get() {
        return newInstance(this.repositoryProvider.get());
    }
}
