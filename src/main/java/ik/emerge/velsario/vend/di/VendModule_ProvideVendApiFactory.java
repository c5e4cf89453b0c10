/*
 * Supplies a VendApi to the Dagger graph: get pulls an OkHttpClient and an
 * EmergeConfigurationDataSource from their providers and passes them to VendModule.provideVendApi
 * through the static helper, which rejects a null result. The constructor and create only store
 * the module and the providers, so nothing is built until get runs.
 */
package ik.emerge.velsario.vend.di;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.vend.io.VendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class VendModule_ProvideVendApiFactory implements Factory<VendApi> {
  private final VendModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EmergeConfigurationDataSource> configurationProvider;

  public VendModule_ProvideVendApiFactory(VendModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VendApi get() {
    // Providers are resolved at this call, not at construction, so each get may receive fresh
    // client and configuration instances unless their bindings are scoped.
    return provideVendApi(module, clientProvider.get(), configurationProvider.get());
  }

  public static VendModule_ProvideVendApiFactory create(VendModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    return new VendModule_ProvideVendApiFactory(module, clientProvider, configurationProvider);
  }

  public static VendApi provideVendApi(VendModule instance, OkHttpClient client,
      EmergeConfigurationDataSource configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendApi(client, configuration));
  }
}
