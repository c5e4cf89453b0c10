/*
 * Supplies a PrepaidDataSource by resolving three inputs: a configuration data source, a VendApi
 * and a dispatcher provider. These are passed with the module instance to its prepaid data source
 * creation method. Resolution runs left to right in get(), so the configuration is fetched first
 * and the dispatcher last. An exception from an earlier provider stops the later ones from being
 * called. The result is null-checked before Dagger injects it.
 */
package app.inject.vend;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.ext.EmergeDispatcherProvider;
import com.belrirex.sdk.vend.io.VendApi;
import com.belrirex.sdk.vend.prepaid.PrepaidDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrepaidDataSourceFactory implements Factory<PrepaidDataSource> {
  public final VendUseCaseFactory moduleFactory;

  /**
   * Resolved on every get(), because the factory stores only providers, never the resolved values.
   */
  public final Provider<EmergeConfigurationDataSource> configProvider;

  public final Provider<VendApi> apiProvider;

  public final Provider<EmergeDispatcherProvider> dispatcherProvider;

  public PrepaidDataSourceFactory(VendUseCaseFactory moduleFactory,
      Provider<EmergeConfigurationDataSource> configProvider, Provider<VendApi> apiProvider,
      Provider<EmergeDispatcherProvider> dispatcherProvider) {
    this.moduleFactory = moduleFactory;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrepaidDataSource get() {
    return providePrepaidDataSource(moduleFactory, configProvider.get(), apiProvider.get(), dispatcherProvider.get());
  }

  public static PrepaidDataSourceFactory create(VendUseCaseFactory moduleFactory,
      Provider<EmergeConfigurationDataSource> configProvider, Provider<VendApi> apiProvider,
      Provider<EmergeDispatcherProvider> dispatcherProvider) {
    return new PrepaidDataSourceFactory(moduleFactory, configProvider, apiProvider, dispatcherProvider);
  }

  public static PrepaidDataSource providePrepaidDataSource(VendUseCaseFactory moduleFactory,
      EmergeConfigurationDataSource config, VendApi api, EmergeDispatcherProvider dispatcher) {
    // The three resolved values go to the module unchanged, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createMassMartPrepaidDataSource(config, api, dispatcher));
  }
}
