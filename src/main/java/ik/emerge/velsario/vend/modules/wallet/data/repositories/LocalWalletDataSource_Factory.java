/*
 * Builds LocalWalletDataSource instances for Dagger: get pulls a WalletDAO and a
 * DispatcherProvider from their providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package ik.emerge.velsario.vend.modules.wallet.data.repositories;

import dagger.internal.Factory;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.vend.modules.wallet.data.database.WalletDAO;

import javax.inject.Provider;

public final class LocalWalletDataSource_Factory implements Factory<LocalWalletDataSource> {
  private final Provider<WalletDAO> walletDatabaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LocalWalletDataSource_Factory(Provider<WalletDAO> walletDatabaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.walletDatabaseProvider = walletDatabaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalWalletDataSource get() {
    // Both providers are asked again on every call and nothing is cached here, so whether the DAO
    // and dispatcher are shared between instances depends only on how those providers are scoped.
    return newInstance(walletDatabaseProvider.get(), dispatcherProvider.get());
  }

  public static LocalWalletDataSource_Factory create(Provider<WalletDAO> walletDatabaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LocalWalletDataSource_Factory(walletDatabaseProvider, dispatcherProvider);
  }

  public static LocalWalletDataSource newInstance(WalletDAO walletDatabase,
      DispatcherProvider dispatcherProvider) {
    return new LocalWalletDataSource(walletDatabase, dispatcherProvider);
  }
}
