/*
 * Creates ReleaseConnectorUseCase objects. get() reads a repository from the provider, and
 * newInstance passes it to BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothUnlinkUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.ReleaseConnectorUseCase;
import javax.inject.Provider;

public final class ReleaseConnectorUseCaseFactory implements Factory<ReleaseConnectorUseCase> {
    /**
     * Asked again on each get(); the factory memoises nothing.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public ReleaseConnectorUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ReleaseConnectorUseCaseFactory create(Provider<BluetoothRepository> provider) {
        // Only wraps the constructor.
        return new ReleaseConnectorUseCaseFactory(provider);
    }

    public static ReleaseConnectorUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // A null module result raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BluetoothDeviceUseCaseModule.INSTANCE.provideBluetoothUnlinkUseCase(bluetoothRepository));
    }

    @Override
    public ReleaseConnectorUseCase get() {
        // Runs two steps in a fixed order: fetch the repository, then build from it.
        return newInstance(this.repositoryProvider.get());
    }
}
