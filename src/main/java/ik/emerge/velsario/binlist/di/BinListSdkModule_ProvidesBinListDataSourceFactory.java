/*
 * Supplies a BinListDataSource by combining four injected pieces through BinListSdkModule's
 * INSTANCE: an API, a Dispatcher, a NonSecureStorage and an AppLogger. The four providers are kept
 * from construction and read only inside get, once each per call, so a cached data source exists
 * only if the surrounding provider scopes keep one. The static providesBinListDataSource lets
 * other code build the same object from values it already holds, with the same null check.
 */
package ik.emerge.velsario.binlist.di;

import com.velsario.iksdk.core.io.binlist.BinListDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;
import common.BinListApi;
import common.Dispatcher;
import common.NonSecureStorage;

public final class BinListSdkModule_ProvidesBinListDataSourceFactory implements Factory<BinListDataSource> {
  private final Provider<BinListApi> binListApiProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<NonSecureStorage> nonSecureStorageProvider;

  private final Provider<AppLogger> loggerProvider;

  public BinListSdkModule_ProvidesBinListDataSourceFactory(
      Provider<BinListApi> binListApiProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<NonSecureStorage> nonSecureStorageProvider,
      Provider<AppLogger> loggerProvider) {
    this.binListApiProvider = binListApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.nonSecureStorageProvider = nonSecureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BinListDataSource get() {
    // The four values are fetched left to right and passed by position, so this order must match
    // providesBinListDataSource's parameter list.
    return providesBinListDataSource(binListApiProvider.get(), dispatcherProvider.get(), nonSecureStorageProvider.get(), loggerProvider.get());
  }

  public static BinListSdkModule_ProvidesBinListDataSourceFactory create(
      Provider<BinListApi> binListApiProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<NonSecureStorage> nonSecureStorageProvider,
      Provider<AppLogger> loggerProvider) {
    return new BinListSdkModule_ProvidesBinListDataSourceFactory(binListApiProvider, dispatcherProvider, nonSecureStorageProvider, loggerProvider);
  }

  public static BinListDataSource providesBinListDataSource(BinListApi binListApi,
      Dispatcher dispatcherProvider, NonSecureStorage nonSecureStorage, AppLogger logger) {
    // Throws a NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(BinListSdkModule.INSTANCE.providesBinListDataSource(binListApi, dispatcherProvider, nonSecureStorage, logger));
  }
}
