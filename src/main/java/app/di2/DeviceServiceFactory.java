package app.di2;

import app.home.DataSource;
import app.providers.Provider2;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;

/**
 * Supplies a DataSource built by UseCasesModule from a FeatureFlagStore.
 */
public final class DeviceServiceFactory implements dagger.internal.Factory<DataSource> {
  public final Provider2<FeatureFlagStore> apiProvider;

  public DeviceServiceFactory(Provider2<FeatureFlagStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DataSource get() {
    return provideDeviceService(apiProvider.get());
  }

  public static DeviceServiceFactory create(Provider2<FeatureFlagStore> apiProvider) {
    return new DeviceServiceFactory(apiProvider);
  }

  public static DataSource provideDeviceService(FeatureFlagStore apiProvider) {
    // Null from the module is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLogoutUseCase(apiProvider));
  }
}
