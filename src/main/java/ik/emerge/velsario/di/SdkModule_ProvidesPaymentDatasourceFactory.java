/*
 * Supplies the payment datasource by giving the app logger and the SdkConfiguration2 to
 * SdkModule's providesPaymentDatasource. The configuration input has the type that
 * SdkModule_ProvidesConfigurationFactory produces from the mutable configuration source.
 */
package ik.emerge.velsario.di;

import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;
import shared.SdkConfiguration2;

public final class SdkModule_ProvidesPaymentDatasourceFactory implements Factory<PaymentDatasource> {
  private final Provider<AppLogger> loggerProvider;

  private final Provider<SdkConfiguration2> configurationProvider;

  public SdkModule_ProvidesPaymentDatasourceFactory(Provider<AppLogger> loggerProvider,
      Provider<SdkConfiguration2> configurationProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PaymentDatasource get() {
    // Each call asks the logger provider and then the configuration provider, left to right, and
    // runs the module method again. Nothing is cached here, so any reuse has to come from scoping
    // around this factory.
    return providesPaymentDatasource(loggerProvider.get(), configurationProvider.get());
  }

  public static SdkModule_ProvidesPaymentDatasourceFactory create(
      Provider<AppLogger> loggerProvider, Provider<SdkConfiguration2> configurationProvider) {
    return new SdkModule_ProvidesPaymentDatasourceFactory(loggerProvider, configurationProvider);
  }

  public static PaymentDatasource providesPaymentDatasource(AppLogger logger,
      SdkConfiguration2 configuration) {
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesPaymentDatasource(logger, configuration));
  }
}
