/*
 * Creates GetPairedDevicesUseCase instances. Each get() draws a BluetoothRepository from the
 * provider, and newInstance gets the use case from
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothWriteUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.GetPairedDevicesUseCase;
import javax.inject.Provider;

public final class GetPairedDevicesUseCaseFactory implements Factory<GetPairedDevicesUseCase> {
    /**
     * No instance is cached, so the provider alone decides whether a repository is reused.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public GetPairedDevicesUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static GetPairedDevicesUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new GetPairedDevicesUseCaseFactory(provider);
    }

    public static GetPairedDevicesUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Rejects a null module result with a NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothWriteUseCase(bluetoothRepository));
    }

    @Override
    public GetPairedDevicesUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
