/*
 * Builds CartUseCases from three dependencies: a shopping-cart repository, a tap-on-phone
 * repository and a TransactionTypeHolder. get() resolves each provider and hands the three objects
 * to the static providesCartUseCases, which forwards them in the same order to
 * UseCaseModule.INSTANCE and rejects a null result. create and the constructor only store
 * providers, so nothing is resolved until get() runs.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.transaction.helper.TransactionTypeHolder;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesCartUseCasesFactory implements Factory<CartUseCases> {
  private final Provider<ShoppingCartRepository> repositoryProvider;

  private final Provider<TapOnPhoneRepository> tapOnPhoneRepositoryProvider;

  private final Provider<TransactionTypeHolder> transactionTypeHolderProvider;

  public UseCaseModule_ProvidesCartUseCasesFactory(
      Provider<ShoppingCartRepository> repositoryProvider,
      Provider<TapOnPhoneRepository> tapOnPhoneRepositoryProvider,
      Provider<TransactionTypeHolder> transactionTypeHolderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tapOnPhoneRepositoryProvider = tapOnPhoneRepositoryProvider;
    this.transactionTypeHolderProvider = transactionTypeHolderProvider;
  }

  @Override
  public CartUseCases get() {
    // The three providers are resolved left to right on every call. This factory keeps no cached
    // instance, so repeated get() calls run the module method again.
    return providesCartUseCases(repositoryProvider.get(), tapOnPhoneRepositoryProvider.get(), transactionTypeHolderProvider.get());
  }

  public static UseCaseModule_ProvidesCartUseCasesFactory create(
      Provider<ShoppingCartRepository> repositoryProvider,
      Provider<TapOnPhoneRepository> tapOnPhoneRepositoryProvider,
      Provider<TransactionTypeHolder> transactionTypeHolderProvider) {
    return new UseCaseModule_ProvidesCartUseCasesFactory(repositoryProvider, tapOnPhoneRepositoryProvider, transactionTypeHolderProvider);
  }

  /**
   * Lets a caller that already holds the three objects build the use case without a factory or
   * providers. The arguments must be in the order the module method expects.
   */
  public static CartUseCases providesCartUseCases(ShoppingCartRepository repository,
      TapOnPhoneRepository tapOnPhoneRepository, TransactionTypeHolder transactionTypeHolder) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesCartUseCases(repository, tapOnPhoneRepository, transactionTypeHolder));
  }
}
