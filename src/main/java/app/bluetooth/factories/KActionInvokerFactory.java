/*
 * Builds ResetActionInvoker objects for injection. get() fetches a BluetoothRepository from the
 * provider, and newInstance asks BluetoothUseCaseModule.INSTANCE.provideBluetoothLogUseCase for
 * the invoker.
 */
package app.bluetooth.factories;

import app.bluetooth.flags.ResetActionInvoker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import javax.inject.Provider;

public final class KActionInvokerFactory implements Factory<ResetActionInvoker> {
    public final Provider<BluetoothRepository> repositoryProvider;

    public KActionInvokerFactory(Provider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static KActionInvokerFactory create(Provider<BluetoothRepository> provider) {
        return new KActionInvokerFactory(provider);
    }

    public static ResetActionInvoker newInstance(BluetoothRepository bluetoothRepository) {
        // A null result triggers a NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothLogUseCase(bluetoothRepository));
    }

    @Override
    public ResetActionInvoker get() {
        // Both the provider and the module are called on every invocation.
        return newInstance(this.repositoryProvider.get());
    }
}
