/*
 * Assembles a MerchantStatusDatasource through SdkModule.provideMerchantStatusDatasource from
 * three inputs: a ProfileDataSource, a ConfigurationDataSource and a Logger. The factory holds one
 * provider per input and resolves all three in get() before calling the static provide method. A
 * failure in any provider therefore stops construction before the module is reached. A null result
 * from the module throws NullPointerException.
 */
package app.di2;

import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MerchantStatusDatasourceFactory implements Factory<MerchantStatusDatasource> {
  public final Provider<ProfileDataSource> profileDataSourceProvider;

  public final Provider<ConfigurationDataSource> configurationDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  public MerchantStatusDatasourceFactory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<ConfigurationDataSource> configurationDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.configurationDataSourceProvider = configurationDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MerchantStatusDatasource get() {
    // Java evaluates these arguments left to right, so the profile provider is resolved first and
    // the logger provider last.
    return provideMerchantStatusDatasource(profileDataSourceProvider.get(), configurationDataSourceProvider.get(), loggerProvider.get());
  }

  /**
   * create() and the constructor take the providers in the same order as the static method's
   * parameters.
   */
  public static MerchantStatusDatasourceFactory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<ConfigurationDataSource> configurationDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new MerchantStatusDatasourceFactory(profileDataSourceProvider, configurationDataSourceProvider, loggerProvider);
  }

  public static MerchantStatusDatasource provideMerchantStatusDatasource(
      ProfileDataSource profileDataSource,
      ConfigurationDataSource configurationDataSource, Logger logger) {
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.provideMerchantStatusDatasource(profileDataSource, configurationDataSource, logger));
  }
}
