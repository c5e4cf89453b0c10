/*
 * Supplies SendPayLinkUseCase instances to Dagger: get reads the stored SendPayLinkRepository
 * provider, and newInstance passes the repository straight to the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.sendpaylink;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SendPayLinkRepository;

import javax.inject.Provider;

public final class SendPayLinkUseCase_Factory implements Factory<SendPayLinkUseCase> {
  private final Provider<SendPayLinkRepository> repositoryProvider;

  public SendPayLinkUseCase_Factory(Provider<SendPayLinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPayLinkUseCase get() {
    // Each call builds a fresh use case; whether the repository is shared between those instances
    // depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static SendPayLinkUseCase_Factory create(
      Provider<SendPayLinkRepository> repositoryProvider) {
    return new SendPayLinkUseCase_Factory(repositoryProvider);
  }

  public static SendPayLinkUseCase newInstance(SendPayLinkRepository repository) {
    return new SendPayLinkUseCase(repository);
  }
}
