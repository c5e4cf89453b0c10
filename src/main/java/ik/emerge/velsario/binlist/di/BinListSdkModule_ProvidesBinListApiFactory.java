/*
 * Supplies a BinListApi for injection. get reads the configuration data source and an OkHttpClient
 * from their providers and passes both to BinListSdkModule's INSTANCE, which builds the API.
 * create only wraps the two providers, so no lookup happens until get is called.
 */
package ik.emerge.velsario.binlist.di;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.velsario.iksdk.core.io.binlist.BinListApi;

public final class BinListSdkModule_ProvidesBinListApiFactory implements Factory<BinListApi> {
  private final Provider<EmergeConfigurationDataSource> configurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BinListSdkModule_ProvidesBinListApiFactory(
      Provider<EmergeConfigurationDataSource> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BinListApi get() {
    // The configuration is fetched before the client, matching the order of the module method's
    // parameters.
    return providesBinListApi(configurationProvider.get(), clientProvider.get());
  }

  public static BinListSdkModule_ProvidesBinListApiFactory create(
      Provider<EmergeConfigurationDataSource> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    return new BinListSdkModule_ProvidesBinListApiFactory(configurationProvider, clientProvider);
  }

  public static BinListApi providesBinListApi(EmergeConfigurationDataSource configuration,
      OkHttpClient client) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(BinListSdkModule.INSTANCE.providesBinListApi(configuration, client));
  }
}
