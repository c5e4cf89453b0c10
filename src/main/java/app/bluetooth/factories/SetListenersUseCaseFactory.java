/*
 * Builds SetListenersUseCase objects. get() takes a BluetoothRepository from the provider, and
 * newInstance obtains the use case from
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothAdapterUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.SetListenersUseCase;
import javax.inject.Provider;

public final class SetListenersUseCaseFactory implements Factory<SetListenersUseCase> {
    /**
     * Read at each get(), never in the constructor.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public SetListenersUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static SetListenersUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new SetListenersUseCaseFactory(provider);
    }

    public static SetListenersUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // checkNotNullFromProvides converts a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothAdapterUseCase(bluetoothRepository));
    }

    @Override
    public SetListenersUseCase get() {
        // Nothing is cached, so each call goes through the module again.
        return newInstance(this.repositoryProvider.get());
    }
}
