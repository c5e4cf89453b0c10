/*
 * Supplies MsBinListDataSource by combining an MsBinsApi, a MutableConfigurationDatasource and an
 * EmergeDispatcherProvider in BinListModule.INSTANCE.providesMsRemoteBinListDataSource. The
 * MsBinsApi argument has the type that BinListModule_ProvidesMsBinsApiFactory produces, so
 * resolving this binding in the same graph also resolves that one.
 */
package ik.emerge.velsario.binlist.di;

import com.belrirex.sdk.bins.MsBinListDataSource;
import com.belrirex.sdk.bins.io.MsBinsApi;
import com.belrirex.sdk.ext.EmergeDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

public final class BinListModule_ProvidesMsRemoteBinListDataSourceFactory implements Factory<MsBinListDataSource> {
  private final Provider<MsBinsApi> binListApiProvider;

  private final Provider<MutableConfigurationDatasource> configurationProvider;

  /**
   * Holds an EmergeDispatcherProvider, a different type from the DispatcherProvider that the data
   * store factory takes.
   */
  private final Provider<EmergeDispatcherProvider> dispatcherProvider;

  public BinListModule_ProvidesMsRemoteBinListDataSourceFactory(
      Provider<MsBinsApi> binListApiProvider,
      Provider<MutableConfigurationDatasource> configurationProvider,
      Provider<EmergeDispatcherProvider> dispatcherProvider) {
    this.binListApiProvider = binListApiProvider;
    this.configurationProvider = configurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MsBinListDataSource get() {
    // Providers are queried in argument order: the API, then the configuration, then the
    // dispatcher provider. An exception in an earlier one stops the later ones from being called.
    return providesMsRemoteBinListDataSource(binListApiProvider.get(), configurationProvider.get(), dispatcherProvider.get());
  }

  public static BinListModule_ProvidesMsRemoteBinListDataSourceFactory create(
      Provider<MsBinsApi> binListApiProvider,
      Provider<MutableConfigurationDatasource> configurationProvider,
      Provider<EmergeDispatcherProvider> dispatcherProvider) {
    return new BinListModule_ProvidesMsRemoteBinListDataSourceFactory(binListApiProvider, configurationProvider, dispatcherProvider);
  }

  public static MsBinListDataSource providesMsRemoteBinListDataSource(MsBinsApi binListApi,
      MutableConfigurationDatasource configuration, EmergeDispatcherProvider dispatcherProvider) {
    // The module result is null-checked and throws NullPointerException if absent.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesMsRemoteBinListDataSource(binListApi, configuration, dispatcherProvider));
  }
}
