package app.di2;

import android.content.Context;

import app.providers.Provider2;
import com.velsario.iksdk.android.common.network.data.NetworkRepository;
import dagger.internal.Preconditions;

/**
 * Supplies a NetworkRepository obtained through AppModule from the injected Context.
 */
public final class NetworkRepositoryFactory implements dagger.internal.Factory<NetworkRepository> {
  public final Provider2<Context> contextProvider;

  public NetworkRepositoryFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on each call, and no repository is cached here.
   */
  @Override
  public NetworkRepository get() {
    return provideNetworkRepository(contextProvider.get());
  }

  public static NetworkRepositoryFactory create(Provider2<Context> contextProvider) {
    return new NetworkRepositoryFactory(contextProvider);
  }

  public static NetworkRepository provideNetworkRepository(Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideNetworkRepository(contextProvider));
  }
}
