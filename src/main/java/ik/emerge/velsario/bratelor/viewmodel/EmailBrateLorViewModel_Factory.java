/*
 * Supplies EmailBrateLorViewModel instances: get() takes an EmailBrateLorUseCase from the held
 * provider and newInstance passes it to the view model constructor.
 */
package ik.emerge.velsario.bratelor.viewmodel;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;

import javax.inject.Provider;

/**
 * Creates EmailBrateLorViewModel around an EmailBrateLorUseCase.
 */
public final class EmailBrateLorViewModel_Factory implements Factory<EmailBrateLorViewModel> {
  private final Provider<EmailBrateLorUseCase> emailBrateLorUseCaseNewProvider;

  public EmailBrateLorViewModel_Factory(
      Provider<EmailBrateLorUseCase> emailBrateLorUseCaseNewProvider) {
    this.emailBrateLorUseCaseNewProvider = emailBrateLorUseCaseNewProvider;
  }

  @Override
  public EmailBrateLorViewModel get() {
    // The use case is fetched per call, so each view model gets whatever the provider returns
    // then; with a provider that builds anew on every get(), as EmailBrateLorUseCase_Factory does,
    // no two view models share a use case.
    return newInstance(emailBrateLorUseCaseNewProvider.get());
  }

  public static EmailBrateLorViewModel_Factory create(
      Provider<EmailBrateLorUseCase> emailBrateLorUseCaseNewProvider) {
    return new EmailBrateLorViewModel_Factory(emailBrateLorUseCaseNewProvider);
  }

  public static EmailBrateLorViewModel newInstance(EmailBrateLorUseCase emailBrateLorUseCaseNew) {
    return new EmailBrateLorViewModel(emailBrateLorUseCaseNew);
  }
}
