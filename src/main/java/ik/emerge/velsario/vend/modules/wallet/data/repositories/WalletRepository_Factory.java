/*
 * Supplies WalletRepository instances to Dagger by combining a remote and a local
 * WalletDataSource, fetched from their providers on each get and handed to the constructor through
 * newInstance.
 */
package ik.emerge.velsario.vend.modules.wallet.data.repositories;

import com.belrirex.sdk.vend.wallet.WalletDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletDataSource> remoteProvider;

  private final Provider<WalletDataSource> localProvider;

  public WalletRepository_Factory(Provider<WalletDataSource> remoteProvider,
      Provider<WalletDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WalletRepository get() {
    // Both providers have the same type, so only the argument order (remote first, local second)
    // tells them apart, and swapping them in create would swap their roles without any compile
    // error.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static WalletRepository_Factory create(Provider<WalletDataSource> remoteProvider,
      Provider<WalletDataSource> localProvider) {
    return new WalletRepository_Factory(remoteProvider, localProvider);
  }

  public static WalletRepository newInstance(WalletDataSource remote, WalletDataSource local) {
    return new WalletRepository(remote, local);
  }
}
