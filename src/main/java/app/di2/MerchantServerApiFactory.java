/*
 * Assembles the MerchantServerApi dependency from an HTTP client and an Emerge configuration
 * source. Both lookups are deferred to get(), so they are resolved when the API is requested
 * rather than when the factory is built.
 */
package app.di2;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.io.MerchantServerApi;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a MerchantServerApi from an okhttp3.OkHttpClient and an EmergeConfigurationDataSource through
 * NetworkModule.
 */
public final class MerchantServerApiFactory implements dagger.internal.Factory<MerchantServerApi> {
  public final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public final Provider<EmergeConfigurationDataSource> configurationProvider;

  public MerchantServerApiFactory(Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    // Neither provider is checked for null here, so a null one surfaces as a NullPointerException
    // when get() first calls it.
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Both are resolved on each call, the OkHttpClient first. The factory caches neither them nor the API.
   */
  @Override
  public MerchantServerApi get() {
    return provideMerchantServerApi(okHttpClientProvider.get(), configurationProvider.get());
  }

  public static MerchantServerApiFactory create(Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    return new MerchantServerApiFactory(okHttpClientProvider, configurationProvider);
  }

  public static MerchantServerApi provideMerchantServerApi(okhttp3.OkHttpClient okHttpClient,
      EmergeConfigurationDataSource configuration) {
    // Static, so callers that already hold a client and a configuration can skip the providers. A
    // null API from NetworkModule raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMerchantServerApi(okHttpClient, configuration));
  }
}
