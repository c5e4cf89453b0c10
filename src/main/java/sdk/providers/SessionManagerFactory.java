/*
 * Supplies a SessionContext built by ServicesModule.createSyncService from a Logger, DisplayInfo,
 * SimConfig2 and FeatureFlagStore. The factory keeps one Provider per input. On each get() it
 * resolves all four in declaration order and passes them to the static provideSessionManager,
 * which rejects a null result with NullPointerException.
 */
package sdk.providers;

import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import display.DisplayInfo;

import settings.FeatureFlagStore;

import javax.inject.Provider;

import app.versioning.SessionContext;
import app.versioning.SimConfig2;

public final class SessionManagerFactory implements Factory<SessionContext> {
  public final Provider<Logger> logger;

  public final Provider<DisplayInfo> displayInfo;

  public final Provider<SimConfig2> simConfig;

  public final Provider<FeatureFlagStore> featureFlagStore;

  /**
   * Each parameter has a different type, so arguments passed in the wrong order fail to compile
   * instead of being wired wrongly.
   */
  public SessionManagerFactory(Provider<Logger> logger, Provider<DisplayInfo> displayInfo,
      Provider<SimConfig2> simConfig, Provider<FeatureFlagStore> featureFlagStore) {
    this.logger = logger;
    this.displayInfo = displayInfo;
    this.simConfig = simConfig;
    this.featureFlagStore = featureFlagStore;
  }

  @Override
  public SessionContext get() {
    return provideSessionManager(logger.get(), displayInfo.get(), simConfig.get(), featureFlagStore.get());
  }

  public static SessionManagerFactory create(Provider<Logger> logger,
      Provider<DisplayInfo> displayInfo, Provider<SimConfig2> simConfig,
      Provider<FeatureFlagStore> featureFlagStore) {
    // Returns a new factory on each call, holding references to the given providers.
    return new SessionManagerFactory(logger, displayInfo, simConfig, featureFlagStore);
  }

  public static SessionContext provideSessionManager(Logger logger, DisplayInfo displayInfo,
      SimConfig2 simConfig, FeatureFlagStore featureFlagStore) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createSyncService(logger, displayInfo, simConfig, featureFlagStore));
  }
}
