/*
 * Builds EnableBluetoothUseCase objects for Dagger. get() takes a BluetoothRepository from the
 * provider, and newInstance passes it to
 * EnableBluetoothUseCaseProvider.INSTANCE.provideEnableBluetoothUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;
import javax.inject.Provider;

public final class EnableBluetoothUseCaseFactory implements Factory<EnableBluetoothUseCase> {
    /**
     * Looked up again on every get().
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public EnableBluetoothUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static EnableBluetoothUseCaseFactory create(Provider<BluetoothRepository> provider) {
        // A thin wrapper over the constructor.
        return new EnableBluetoothUseCaseFactory(provider);
    }

    public static EnableBluetoothUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Goes through EnableBluetoothUseCaseProvider rather than a module class; a null result
        // still yields a NullPointerException.
        return Preconditions.checkNotNullFromProvides(EnableBluetoothUseCaseProvider.INSTANCE.provideEnableBluetoothUseCase(bluetoothRepository));
    }

    @Override
    public EnableBluetoothUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
