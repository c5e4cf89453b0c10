/*
 * Passes an OkHttpClient and the configuration data source to the module's providesVelsarioAppApi
 * and returns its non-null result. The static providesVelsarioAppApi takes plain values, so a
 * caller that already holds both objects can skip the factory and its providers entirely.
 */
package ik.emerge.velsario.di;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds VelsarioAppApi from the same client and configuration types as MerchantServerApi. Each
 * get() resolves both providers again.
 */
public final class EmergeAppModule_ProvidesVelsarioAppApiFactory implements Factory<VelsarioAppApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EmergeConfigurationDataSource> configurationProvider;

  public EmergeAppModule_ProvidesVelsarioAppApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VelsarioAppApi get() {
    // The client provider runs first, then the configuration provider, because Java evaluates
    // arguments left to right. If the first throws, the second is never asked.
    return providesVelsarioAppApi(clientProvider.get(), configurationProvider.get());
  }

  public static EmergeAppModule_ProvidesVelsarioAppApiFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    return new EmergeAppModule_ProvidesVelsarioAppApiFactory(clientProvider, configurationProvider);
  }

  public static VelsarioAppApi providesVelsarioAppApi(OkHttpClient client,
      EmergeConfigurationDataSource configuration) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EmergeAppModule.INSTANCE.providesVelsarioAppApi(client, configuration));
  }
}
