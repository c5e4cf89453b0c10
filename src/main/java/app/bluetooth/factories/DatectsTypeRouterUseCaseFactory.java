/*
 * Builds DatectsTypeRouterUseCase instances. Each get() pulls one BluetoothRepository from the
 * provider, and newInstance passes it to
 * BluetoothUseCaseModule.INSTANCE.provideBluetoothPrinterUseCase, returning the result unchanged
 * when it is non-null.
 */
package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.DatectsTypeRouterUseCase;
import javax.inject.Provider;

public final class DatectsTypeRouterUseCaseFactory implements Factory<DatectsTypeRouterUseCase> {
    /**
     * Read lazily at get() time, not in the constructor.
     */
    public final Provider<BluetoothRepository> repositoryProvider;

    public DatectsTypeRouterUseCaseFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static DatectsTypeRouterUseCaseFactory create(Provider<BluetoothRepository> provider) {
        return new DatectsTypeRouterUseCaseFactory(provider);
    }

    public static DatectsTypeRouterUseCase newInstance(BluetoothRepository bluetoothRepository) {
        // A null result is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothPrinterUseCase(bluetoothRepository));
    }

    @Override
    public DatectsTypeRouterUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
