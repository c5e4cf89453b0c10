/*
 * Supplies PairedFlagChecker instances to Dagger. get() fetches a BluetoothRepository from the
 * stored provider, and newInstance passes it to
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothDeviceUseCase.
 */
package app.bluetooth.factories;

import app.bluetooth.flags.PairedFlagChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import javax.inject.Provider;

public final class BFlagCheckerFactory implements Factory<PairedFlagChecker> {
    /**
     * Queried again on every get(); this factory keeps no built instance of its own.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public BFlagCheckerFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static BFlagCheckerFactory create(Provider<BluetoothRepository> provider) {
        return new BFlagCheckerFactory(provider);
    }

    public static PairedFlagChecker newInstance(BluetoothRepository bluetoothRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so any value returned here is non-null.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothDeviceUseCase(bluetoothRepository));
    }

    @Override
    public PairedFlagChecker get() {
        return newInstance(this.repositoryProvider.get());
    }
}
