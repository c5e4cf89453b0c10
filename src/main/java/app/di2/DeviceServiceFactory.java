package app.di2;

import app.home.DataSource;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;

/**
 * Supplies a DataSource built by UseCasesModule from a FeatureFlagStore.
 */
public final class DeviceServiceFactory implements dagger.internal.Factory<DataSource> {
  public final Provider<FeatureFlagStore> apiProvider;

  public DeviceServiceFactory(Provider<FeatureFlagStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DataSource get() {
    return provideDeviceService(apiProvider.get());
  }

  public static DeviceServiceFactory create(Provider<FeatureFlagStore> apiProvider) {
    return new DeviceServiceFactory(apiProvider);
  }

  public static DataSource provideDeviceService(FeatureFlagStore apiProvider) {
    // Null from the module is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLogoutUseCase(apiProvider));
  }
}
