/*
 * Supplies a WalletRepository built by VendModule.provideWalletRepository from two
 * WalletDataSource instances, one taken from each stored provider when get runs. A null result
 * from the module is rejected.
 */
package ik.emerge.velsario.vend.di;

import com.belrirex.sdk.vend.wallet.WalletDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository;

import javax.inject.Provider;

public final class VendModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final VendModule module;

  /**
   * Both source providers have the same type, so only argument position tells them apart: remote
   * comes first in the constructor, in create and in the module call.
   */
  private final Provider<WalletDataSource> remoteWalletSourceProvider;

  private final Provider<WalletDataSource> localWalletSourceProvider;

  public VendModule_ProvideWalletRepositoryFactory(VendModule module,
      Provider<WalletDataSource> remoteWalletSourceProvider,
      Provider<WalletDataSource> localWalletSourceProvider) {
    this.module = module;
    this.remoteWalletSourceProvider = remoteWalletSourceProvider;
    this.localWalletSourceProvider = localWalletSourceProvider;
  }

  @Override
  public WalletRepository get() {
    // The order here must stay remote then local; swapping them still compiles but hands each
    // source to the other's parameter.
    return provideWalletRepository(module, remoteWalletSourceProvider.get(), localWalletSourceProvider.get());
  }

  public static VendModule_ProvideWalletRepositoryFactory create(VendModule module,
      Provider<WalletDataSource> remoteWalletSourceProvider,
      Provider<WalletDataSource> localWalletSourceProvider) {
    return new VendModule_ProvideWalletRepositoryFactory(module, remoteWalletSourceProvider, localWalletSourceProvider);
  }

  public static WalletRepository provideWalletRepository(VendModule instance,
      WalletDataSource remoteWalletSource, WalletDataSource localWalletSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletRepository(remoteWalletSource, localWalletSource));
  }
}
