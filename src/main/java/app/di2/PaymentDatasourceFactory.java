/*
 * Creates a PaymentDatasource from a Logger and a ConfigurationDataSource via
 * SdkModule.providePaymentDatasource. On each get(), the factory resolves the Logger and then the
 * configuration and passes both to the static provide method. That method throws
 * NullPointerException when the module returns null.
 */
package app.di2;

import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource;
import com.velsario.iksdk.core.log.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentDatasourceFactory implements Factory<PaymentDatasource> {
  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigurationDataSource> configurationDataSourceProvider;

  public PaymentDatasourceFactory(Provider<Logger> loggerProvider,
      Provider<ConfigurationDataSource> configurationDataSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationDataSourceProvider = configurationDataSourceProvider;
  }

  @Override
  public PaymentDatasource get() {
    return providePaymentDatasource(loggerProvider.get(), configurationDataSourceProvider.get());
  }

  public static PaymentDatasourceFactory create(Provider<Logger> loggerProvider,
      Provider<ConfigurationDataSource> configurationDataSourceProvider) {
    return new PaymentDatasourceFactory(loggerProvider, configurationDataSourceProvider);
  }

  /**
   * The parameters follow the module's order, logger before configuration, unlike
   * MerchantStatusDatasourceFactory, where the logger comes last. Swapping them in a call does not
   * compile because the types differ.
   */
  public static PaymentDatasource providePaymentDatasource(Logger logger,
      ConfigurationDataSource configurationDataSource) {
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.providePaymentDatasource(logger, configurationDataSource));
  }
}
