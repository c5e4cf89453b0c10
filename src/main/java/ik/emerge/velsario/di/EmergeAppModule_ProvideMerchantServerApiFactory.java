/*
 * Builds the MerchantServerApi from an OkHttpClient and the configuration data source by calling
 * the module's provideMerchantServerApi. Both inputs are resolved only when get() runs, and the
 * factory keeps no result. Reuse of a single API instance therefore has to come from scoping
 * outside this class or from the module method.
 */
package ik.emerge.velsario.di;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.io.MerchantServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EmergeAppModule_ProvideMerchantServerApiFactory implements Factory<MerchantServerApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EmergeConfigurationDataSource> configurationProvider;

  public EmergeAppModule_ProvideMerchantServerApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MerchantServerApi get() {
    // Java evaluates arguments left to right, so the client provider is asked before the
    // configuration provider.
    return provideMerchantServerApi(clientProvider.get(), configurationProvider.get());
  }

  public static EmergeAppModule_ProvideMerchantServerApiFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    return new EmergeAppModule_ProvideMerchantServerApiFactory(clientProvider, configurationProvider);
  }

  public static MerchantServerApi provideMerchantServerApi(OkHttpClient client,
      EmergeConfigurationDataSource configuration) {
    return Preconditions.checkNotNullFromProvides(EmergeAppModule.INSTANCE.provideMerchantServerApi(client, configuration));
  }
}
