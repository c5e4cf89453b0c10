/*
 * Supplies the merchant status datasource by passing the app logger and the SdkConfiguration2 to
 * SdkModule's providesMerchantDatasource. It mirrors the payment datasource factory: the same two
 * inputs in the same order, but a different module method. Both inputs are resolved on every
 * get(), and the factory stores no result.
 */
package ik.emerge.velsario.di;

import com.velsario.iksdk.core.io.statementservice.merchantstatusservice.MerchantStatusDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;
import shared.SdkConfiguration2;

public final class SdkModule_ProvidesMerchantDatasourceFactory implements Factory<MerchantStatusDatasource> {
  private final Provider<AppLogger> loggerProvider;

  private final Provider<SdkConfiguration2> configurationProvider;

  public SdkModule_ProvidesMerchantDatasourceFactory(Provider<AppLogger> loggerProvider,
      Provider<SdkConfiguration2> configurationProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MerchantStatusDatasource get() {
    // The logger is requested before the configuration, following Java's left-to-right argument
    // evaluation.
    return providesMerchantDatasource(loggerProvider.get(), configurationProvider.get());
  }

  public static SdkModule_ProvidesMerchantDatasourceFactory create(
      Provider<AppLogger> loggerProvider, Provider<SdkConfiguration2> configurationProvider) {
    return new SdkModule_ProvidesMerchantDatasourceFactory(loggerProvider, configurationProvider);
  }

  public static MerchantStatusDatasource providesMerchantDatasource(AppLogger logger,
      SdkConfiguration2 configuration) {
    // A null datasource from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesMerchantDatasource(logger, configuration));
  }
}
