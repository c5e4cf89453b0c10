/*
 * Supplies MsBinsApi by passing an OkHttpClient and a MutableConfigurationDatasource to
 * BinListModule.INSTANCE.providesMsBinsApi. get() resolves the client first, then the
 * configuration, and the static method rejects a null result.
 */
package ik.emerge.velsario.binlist.di;

import com.belrirex.sdk.bins.io.MsBinsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BinListModule_ProvidesMsBinsApiFactory implements Factory<MsBinsApi> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * The same MutableConfigurationDatasource type is also an input of the remote bin list data
   * source factory.
   */
  private final Provider<MutableConfigurationDatasource> configurationProvider;

  public BinListModule_ProvidesMsBinsApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<MutableConfigurationDatasource> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MsBinsApi get() {
    // Each call resolves both providers again; this factory keeps no built MsBinsApi between
    // calls.
    return providesMsBinsApi(clientProvider.get(), configurationProvider.get());
  }

  public static BinListModule_ProvidesMsBinsApiFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<MutableConfigurationDatasource> configurationProvider) {
    return new BinListModule_ProvidesMsBinsApiFactory(clientProvider, configurationProvider);
  }

  public static MsBinsApi providesMsBinsApi(OkHttpClient client,
      MutableConfigurationDatasource configuration) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesMsBinsApi(client, configuration));
  }
}
