/*
 * Produces an app.home.DataSource by passing a FeatureFlagRepository to
 * UseCasesModule.provideNetworkStatus. The field named apiProvider holds the repository's
 * provider, and in the static method apiProvider is the resolved repository itself.
 */
package app.di2;

import app.home.DataSource;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

public final class DeviceServiceFactory implements dagger.internal.Factory<DataSource> {
  public final Provider<FeatureFlagRepository> apiProvider;

  public DeviceServiceFactory(Provider<FeatureFlagRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DataSource get() {
    return provideDeviceService(apiProvider.get());
  }

  public static DeviceServiceFactory create(Provider<FeatureFlagRepository> apiProvider) {
    return new DeviceServiceFactory(apiProvider);
  }

  /**
   * Fails with a NullPointerException when provideNetworkStatus returns null.
   */
  public static DataSource provideDeviceService(FeatureFlagRepository apiProvider) {
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideNetworkStatus(apiProvider));
  }
}
