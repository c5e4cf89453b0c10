/*
 * Supplies a BluetoothRepository by handing a Context and a CoroutineScope to
 * RepositoryModule.provideBluetoothConnectionRepository. On each get(), the instance form draws
 * both inputs from its providers. The static provide method lets callers pass the two values
 * directly. A null result fails with NullPointerException rather than reaching the injection site.
 */
package app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class BluetoothDevicesRepositoryFactory implements Factory<BluetoothRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> dispatcherScopeProvider;

  public BluetoothDevicesRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> dispatcherScopeProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherScopeProvider = dispatcherScopeProvider;
  }

  @Override
  public BluetoothRepository get() {
    // Java evaluates arguments left to right, so on each call the Context provider is asked before
    // the scope provider.
    return provideBluetoothDevicesRepository(contextProvider.get(), dispatcherScopeProvider.get());
  }

  public static BluetoothDevicesRepositoryFactory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> dispatcherScopeProvider) {
    return new BluetoothDevicesRepositoryFactory(contextProvider, dispatcherScopeProvider);
  }

  public static BluetoothRepository provideBluetoothDevicesRepository(Context context,
      CoroutineScope dispatcherScope) {
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.INSTANCE.provideBluetoothConnectionRepository(context, dispatcherScope));
  }
}
