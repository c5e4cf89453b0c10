/*
 * Builds the VelsarioAppApi from an OkHttpClient and an EmergeConfigurationDataSource through
 * NetworkModule.provideVelsarioAppApi. Both providers are kept from construction and resolved in
 * get(), client first. The client and configuration used are whatever the providers return at that
 * moment. The product is the VelsarioAppApi type that ManageUseCaseFactory consumes.
 */
package app.di2;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.io.VelsarioAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class VelsarioAppApiFactory implements Factory<VelsarioAppApi> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<EmergeConfigurationDataSource> configurationProvider;

  public VelsarioAppApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VelsarioAppApi get() {
    // The client provider is asked before the configuration provider, and if either throws, the
    // module is never called.
    return provideVelsarioAppApi(okHttpClientProvider.get(), configurationProvider.get());
  }

  public static VelsarioAppApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EmergeConfigurationDataSource> configurationProvider) {
    return new VelsarioAppApiFactory(okHttpClientProvider, configurationProvider);
  }

  public static VelsarioAppApi provideVelsarioAppApi(OkHttpClient okHttpClient,
      EmergeConfigurationDataSource configuration) {
    // A null from NetworkModule.provideVelsarioAppApi throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideVelsarioAppApi(okHttpClient, configuration));
  }
}
