/*
 * Supplies GetWalletUseCase instances. get() takes a WalletRepository from the stored provider and
 * hands it to newInstance, which calls the use case's constructor. create() is the static entry
 * point that wraps a provider in a new factory.
 */
package ik.emerge.velsario.vend.modules.wallet.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository;

import javax.inject.Provider;

public final class GetWalletUseCase_Factory implements Factory<GetWalletUseCase> {
  private final Provider<WalletRepository> repositoryProvider;

  public GetWalletUseCase_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletUseCase get() {
    // The repository is fetched on each call and never cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetWalletUseCase_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new GetWalletUseCase_Factory(repositoryProvider);
  }

  public static GetWalletUseCase newInstance(WalletRepository repository) {
    return new GetWalletUseCase(repository);
  }
}
