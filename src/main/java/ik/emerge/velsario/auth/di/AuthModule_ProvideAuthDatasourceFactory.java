/*
 * Supplies AuthDataSource objects by delegating to AuthModule.INSTANCE.provideAuthDatasource. On
 * every get() each of the three Providers held from construction is asked for a value, and those
 * values go to the static provideAuthDatasource, which can also be called directly with ready
 * objects. If the module method returns null, Preconditions.checkNotNullFromProvides rejects it
 * instead of passing it on.
 */
package ik.emerge.velsario.auth.di;

import com.belrirex.sdk.auth.AuthDataSource;
import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.ext.EmergeDispatcherProvider;
import com.belrirex.sdk.io.soap.SoapClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthDatasourceFactory implements Factory<AuthDataSource> {
  private final Provider<EmergeConfigurationDataSource> configProvider;

  private final Provider<SoapClient> clientProvider;

  private final Provider<EmergeDispatcherProvider> dispatcherProvider;

  public AuthModule_ProvideAuthDatasourceFactory(
      Provider<EmergeConfigurationDataSource> configProvider, Provider<SoapClient> clientProvider,
      Provider<EmergeDispatcherProvider> dispatcherProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthDataSource get() {
    // The arguments are fetched in declaration order: config first, then client, then dispatcher.
    return provideAuthDatasource(configProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }

  // Each call builds a new factory, and no instance is cached.
  public static AuthModule_ProvideAuthDatasourceFactory create(
      Provider<EmergeConfigurationDataSource> configProvider, Provider<SoapClient> clientProvider,
      Provider<EmergeDispatcherProvider> dispatcherProvider) {
    return new AuthModule_ProvideAuthDatasourceFactory(configProvider, clientProvider, dispatcherProvider);
  }

  public static AuthDataSource provideAuthDatasource(EmergeConfigurationDataSource config,
      SoapClient client, EmergeDispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthDatasource(config, client, dispatcher));
  }
}
