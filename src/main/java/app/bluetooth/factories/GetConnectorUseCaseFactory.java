/*
 * Produces a GetConnectorUseCase whenever get() is called by handing a provider-supplied
 * BluetoothRepository to BluetoothUseCaseModule.INSTANCE.provideBluetoothReadUseCase.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.GetConnectorUseCase;
import javax.inject.Provider;

public final class GetConnectorUseCaseFactory implements Factory<GetConnectorUseCase> {
    /**
     * Final and set by the constructor; read once per get().
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public GetConnectorUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static GetConnectorUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new GetConnectorUseCaseFactory(provider);
    }

    public static GetConnectorUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // Usable without the provider when a repository is already at hand; throws a
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothReadUseCase(bluetoothRepository));
    }

    @Override
    public GetConnectorUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
