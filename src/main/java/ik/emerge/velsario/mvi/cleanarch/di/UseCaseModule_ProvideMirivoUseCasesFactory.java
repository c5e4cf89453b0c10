/*
 * Connects a DatectsTransactionRepository, taken from the injected provider, to
 * UseCaseModule.INSTANCE.provideMirivoUseCases so the graph can inject MirivoUseCases.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo.MirivoUseCases;

import javax.inject.Provider;

/**
 * Supplies MirivoUseCases from a DatectsTransactionRepository. No caching happens here; each get()
 * resolves the repository and calls the module again.
 */
public final class UseCaseModule_ProvideMirivoUseCasesFactory implements Factory<MirivoUseCases> {
  private final Provider<DatectsTransactionRepository> repositoryProvider;

  public UseCaseModule_ProvideMirivoUseCasesFactory(
      Provider<DatectsTransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MirivoUseCases get() {
    // Resolving the provider inside get() means the repository is whatever the provider returns at
    // that moment, not a value fixed at construction.
    return provideMirivoUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideMirivoUseCasesFactory create(
      Provider<DatectsTransactionRepository> repositoryProvider) {
    return new UseCaseModule_ProvideMirivoUseCasesFactory(repositoryProvider);
  }

  public static MirivoUseCases provideMirivoUseCases(DatectsTransactionRepository repository) {
    // checkNotNullFromProvides throws NullPointerException on a null result. Code that calls this
    // static method directly gets the same check as get().
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMirivoUseCases(repository));
  }
}
