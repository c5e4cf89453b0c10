/*
 * Builds a CancelScanUseCase for injection on each get() call by passing a repository taken from
 * the provider to BluetoothUseCaseModule.INSTANCE.provideBluetoothAudioUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.CancelScanUseCase;
import javax.inject.Provider;

public final class CancelScanUseCaseFactory implements Factory<CancelScanUseCase> {
    /**
     * Nothing is cached, so the provider decides whether repeated get() calls share one
     * repository.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public CancelScanUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static CancelScanUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new CancelScanUseCaseFactory(provider);
    }

    public static CancelScanUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // The module's result is null-checked, and a NullPointerException is thrown on null.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothAudioUseCase(bluetoothRepository));
    }

    @Override
    public CancelScanUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
