/*
 * Supplies the NetworkRepository by resolving a Context and passing it to
 * AppModule.provideNetworkRepository, and the result is null-checked.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import com.velsario.iksdk.android.common.network.data.NetworkRepository;
import dagger.internal.Preconditions;

public final class NetworkRepositoryFactory implements dagger.internal.Factory<NetworkRepository> {
  public final Provider<Context> contextProvider;

  public NetworkRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkRepository get() {
    // The Context is fetched on every call and not kept, so the factory holds only its provider.
    return provideNetworkRepository(contextProvider.get());
  }

  public static NetworkRepositoryFactory create(Provider<Context> contextProvider) {
    return new NetworkRepositoryFactory(contextProvider);
  }

  public static NetworkRepository provideNetworkRepository(Context context) {
    // Throws a NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideNetworkRepository(context));
  }
}
