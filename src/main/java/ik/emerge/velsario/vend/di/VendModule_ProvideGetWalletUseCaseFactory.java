/*
 * Supplies a GetWalletUseCase by passing the WalletRepository from its provider to
 * VendModule.provideGetWalletUseCase. The constructor only stores references; get() resolves the
 * repository and defers to the static helper and its non-null check.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository;
import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideGetWalletUseCaseFactory implements Factory<GetWalletUseCase> {
  private final VendModule module;

  private final Provider<WalletRepository> repositoryProvider;

  public VendModule_ProvideGetWalletUseCaseFactory(VendModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletUseCase get() {
    // There is no caching: every get() resolves the repository and calls the module anew.
    return provideGetWalletUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideGetWalletUseCaseFactory create(VendModule module,
      Provider<WalletRepository> repositoryProvider) {
    return new VendModule_ProvideGetWalletUseCaseFactory(module, repositoryProvider);
  }

  public static GetWalletUseCase provideGetWalletUseCase(VendModule instance,
      WalletRepository repository) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWalletUseCase(repository));
  }
}
