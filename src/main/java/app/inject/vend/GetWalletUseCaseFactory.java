/*
 * Supplies a GetWalletUseCase by resolving a WalletRepository and passing it to the module
 * instance's createGetWalletUseCase, then rejecting a null result.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository;
import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase;
import javax.inject.Provider;

public final class GetWalletUseCaseFactory implements Factory<GetWalletUseCase> {
  /**
   * Held as an object, not a Provider, because the creation method is an instance method on it.
   */
  public final VendUseCaseFactory moduleFactory;

  /**
   * Resolved lazily in get(), with one lookup per injection.
   */
  public final Provider<WalletRepository> repositoryProvider;

  public GetWalletUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<WalletRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletUseCase get() {
    return provideGetWalletUseCase(moduleFactory, repositoryProvider.get());
  }

  public static GetWalletUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<WalletRepository> repositoryProvider) {
    return new GetWalletUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static GetWalletUseCase provideGetWalletUseCase(VendUseCaseFactory moduleFactory,
      WalletRepository walletRepository) {
    // This method is static, so it can be called with an already resolved repository. A null from
    // the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createGetWalletUseCase(walletRepository));
  }
}
