/*
 * Wraps a BrateLorRepository into an EmailBrateLorUseCase through BrateLorModule.INSTANCE;
 * constructing the factory stores only the provider, and the repository is fetched inside get().
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.BrateLorRepository;
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;

import javax.inject.Provider;

/**
 * Builds EmailBrateLorUseCase from BrateLorRepository; the module method is called anew on each get().
 */
public final class BrateLorModule_ProvideEmailBrateLorUseCaseFactory implements Factory<EmailBrateLorUseCase> {
  private final Provider<BrateLorRepository> repositoryProvider;

  public BrateLorModule_ProvideEmailBrateLorUseCaseFactory(
      Provider<BrateLorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailBrateLorUseCase get() {
    // Each call fetches the repository again and asks the module for a fresh use case.
    return provideEmailBrateLorUseCase(repositoryProvider.get());
  }

  public static BrateLorModule_ProvideEmailBrateLorUseCaseFactory create(
      Provider<BrateLorRepository> repositoryProvider) {
    return new BrateLorModule_ProvideEmailBrateLorUseCaseFactory(repositoryProvider);
  }

  public static EmailBrateLorUseCase provideEmailBrateLorUseCase(BrateLorRepository repository) {
    // Direct callers may pass a repository themselves; a null use case from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrateLorModule.INSTANCE.provideEmailBrateLorUseCase(repository));
  }
}
