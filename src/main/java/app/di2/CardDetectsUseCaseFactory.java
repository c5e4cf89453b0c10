/*
 * Wires UseCasesModule.provideMirivoUseCases into injection. The instance keeps a
 * CardTransactionRepository provider, and get() resolves it and passes the result to the static
 * provide method. Callers that already hold a repository can invoke that method directly.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.payments.card.datects.data.repositories.CardTransactionRepository;
import ik.emerge.velsario.payments.card.datects.usecases.MirivoUseCases;
import javax.inject.Provider;

/**
 * Builds MirivoUseCases from a CardTransactionRepository fetched from the provider on each get().
 */
public final class CardDetectsUseCaseFactory implements Factory<MirivoUseCases> {
  /**
   * The constructor only stores this provider, so the repository is looked up when a
   * MirivoUseCases is requested, not when the factory is built.
   */
  public final Provider<CardTransactionRepository> repositoryProvider;

  public CardDetectsUseCaseFactory(Provider<CardTransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MirivoUseCases get() {
    return provideCardDetectsUseCase(repositoryProvider.get());
  }

  public static CardDetectsUseCaseFactory create(
      Provider<CardTransactionRepository> repositoryProvider) {
    return new CardDetectsUseCaseFactory(repositoryProvider);
  }

  public static MirivoUseCases provideCardDetectsUseCase(
      CardTransactionRepository repository) {
    // A null from UseCasesModule.provideMirivoUseCases throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(
        UseCasesModule.INSTANCE.provideMirivoUseCases(repository));
  }
}
