/*
 * Produces a PrepaidDataSource from an EmergeConfigurationDataSource, a VendApi and an
 * EmergeDispatcherProvider, each drawn from its provider and passed to
 * VendModule.providePrepaidDataSource. The PrepaidRepository factory in this package takes this
 * same type as its dataSource input. Nothing is resolved at construction; get() fetches all three
 * inputs, then calls the static helper.
 */
package ik.emerge.velsario.vend.di;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.ext.EmergeDispatcherProvider;
import com.belrirex.sdk.vend.io.VendApi;
import com.belrirex.sdk.vend.prepaid.PrepaidDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendModule_ProvidePrepaidDataSourceFactory implements Factory<PrepaidDataSource> {
  private final VendModule module;

  private final Provider<EmergeConfigurationDataSource> configurationProvider;

  private final Provider<VendApi> apiProvider;

  private final Provider<EmergeDispatcherProvider> dispatcherProvider;

  public VendModule_ProvidePrepaidDataSourceFactory(VendModule module,
      Provider<EmergeConfigurationDataSource> configurationProvider,
      Provider<VendApi> apiProvider, Provider<EmergeDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrepaidDataSource get() {
    // Providers are called in argument order: configuration, then API, then dispatcher. An
    // exception from one skips the providers after it and the module method.
    return providePrepaidDataSource(module, configurationProvider.get(), apiProvider.get(), dispatcherProvider.get());
  }

  public static VendModule_ProvidePrepaidDataSourceFactory create(VendModule module,
      Provider<EmergeConfigurationDataSource> configurationProvider,
      Provider<VendApi> apiProvider, Provider<EmergeDispatcherProvider> dispatcherProvider) {
    return new VendModule_ProvidePrepaidDataSourceFactory(module, configurationProvider, apiProvider, dispatcherProvider);
  }

  public static PrepaidDataSource providePrepaidDataSource(VendModule instance,
      EmergeConfigurationDataSource configuration, VendApi api, EmergeDispatcherProvider dispatcher) {
    // This helper can be called directly with ready-made inputs, bypassing the providers; a null
    // result still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrepaidDataSource(configuration, api, dispatcher));
  }
}
