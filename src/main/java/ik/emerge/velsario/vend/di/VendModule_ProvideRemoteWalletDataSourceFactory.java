/*
 * Supplies a WalletDataSource built from an EmergeConfigurationDataSource, a VendApi and an
 * EmergeDispatcherProvider through VendModule.provideRemoteWalletDataSource. It takes the same
 * three input types as the PrepaidDataSource factory. The local wallet factory returns the same
 * WalletDataSource type from a WalletDAO, so the factory name, not the return type, tells the two
 * wallet sources apart.
 */
package ik.emerge.velsario.vend.di;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.ext.EmergeDispatcherProvider;
import com.belrirex.sdk.vend.io.VendApi;
import com.belrirex.sdk.vend.wallet.WalletDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendModule_ProvideRemoteWalletDataSourceFactory implements Factory<WalletDataSource> {
  private final VendModule module;

  private final Provider<EmergeConfigurationDataSource> configurationProvider;

  private final Provider<VendApi> apiProvider;

  private final Provider<EmergeDispatcherProvider> dispatcherProvider;

  public VendModule_ProvideRemoteWalletDataSourceFactory(VendModule module,
      Provider<EmergeConfigurationDataSource> configurationProvider,
      Provider<VendApi> apiProvider, Provider<EmergeDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WalletDataSource get() {
    // Providers are asked in order (configuration, API, dispatcher) on every call, and no result
    // is kept between calls.
    return provideRemoteWalletDataSource(module, configurationProvider.get(), apiProvider.get(), dispatcherProvider.get());
  }

  public static VendModule_ProvideRemoteWalletDataSourceFactory create(VendModule module,
      Provider<EmergeConfigurationDataSource> configurationProvider,
      Provider<VendApi> apiProvider, Provider<EmergeDispatcherProvider> dispatcherProvider) {
    return new VendModule_ProvideRemoteWalletDataSourceFactory(module, configurationProvider, apiProvider, dispatcherProvider);
  }

  public static WalletDataSource provideRemoteWalletDataSource(VendModule instance,
      EmergeConfigurationDataSource configuration, VendApi api, EmergeDispatcherProvider dispatcher) {
    // A null from the module method raises NullPointerException before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteWalletDataSource(configuration, api, dispatcher));
  }
}
