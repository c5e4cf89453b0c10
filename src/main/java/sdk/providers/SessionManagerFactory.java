package sdk.providers;

import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import display.DisplayInfo;

import settings.FeatureFlagStore;

import javax.inject.Provider;

import app.versioning.SessionContext;
import app.versioning.SimConfig2;

/**
 * Supplies SessionContext through ServicesModule.createSyncService from a Logger, DisplayInfo,
 * SimConfig2 and FeatureFlagStore.
 */
public final class SessionManagerFactory implements Factory<SessionContext> {
  public final Provider<Logger> logger;

  public final Provider<DisplayInfo> store;

  public final Provider<SimConfig2> sessionSource;

  public final Provider<FeatureFlagStore> keyProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public SessionManagerFactory(Provider<Logger> logger, Provider<DisplayInfo> store,
      Provider<SimConfig2> sessionSource, Provider<FeatureFlagStore> keyProvider) {
    this.logger = logger;
    this.store = store;
    this.sessionSource = sessionSource;
    this.keyProvider = keyProvider;
  }

  @Override
  public SessionContext get() {
    // Providers are resolved in parameter order on every call. If one throws, the ones after it
    // are never resolved.
    return provideSessionManager(logger.get(), store.get(), sessionSource.get(), keyProvider.get());
  }

  public static SessionManagerFactory create(Provider<Logger> logger,
      Provider<DisplayInfo> store, Provider<SimConfig2> sessionSource,
      Provider<FeatureFlagStore> keyProvider) {
    return new SessionManagerFactory(logger, store, sessionSource, keyProvider);
  }

  public static SessionContext provideSessionManager(Logger logger, DisplayInfo store,
      SimConfig2 sessionSource, FeatureFlagStore keyProvider) {
    // A null from createSyncService throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createSyncService(logger, store, sessionSource, keyProvider));
  }
}
