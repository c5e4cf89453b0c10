/*
 * Resolves an EmailBrateLorRepository from its provider and hands it to
 * EmailBrateLorModule.INSTANCE to obtain a GetEmailBrateLorUseCase. get() and the static provide
 * method share that single module call, so the static method can be used directly with a
 * repository already in hand.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.EmailBrateLorRepository;
import ik.emerge.velsario.bratelor.usecase.GetEmailBrateLorUseCase;

import javax.inject.Provider;

/**
 * Exposes GetEmailBrateLorUseCase, built by EmailBrateLorModule, separate from the EmailBrateLorUseCase
 * binding in BrateLorModule.
 */
public final class EmailBrateLorModule_ProvideEmailBrateLorUseCaseFactory implements Factory<GetEmailBrateLorUseCase> {
  private final Provider<EmailBrateLorRepository> repositoryProvider;

  public EmailBrateLorModule_ProvideEmailBrateLorUseCaseFactory(
      Provider<EmailBrateLorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEmailBrateLorUseCase get() {
    // The repository is fetched from its provider on every call, so the use case sees whatever
    // instance that binding yields.
    return provideEmailBrateLorUseCase(repositoryProvider.get());
  }

  public static EmailBrateLorModule_ProvideEmailBrateLorUseCaseFactory create(
      Provider<EmailBrateLorRepository> repositoryProvider) {
    return new EmailBrateLorModule_ProvideEmailBrateLorUseCaseFactory(repositoryProvider);
  }

  public static GetEmailBrateLorUseCase provideEmailBrateLorUseCase(EmailBrateLorRepository repository) {
    // A null from the module method raises NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(EmailBrateLorModule.INSTANCE.provideEmailBrateLorUseCase(repository));
  }
}
