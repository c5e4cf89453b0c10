/*
 * Creates a SendPayLinkUseCase from a SendPayLinkRepository obtained through a Provider. get()
 * resolves the repository on each call and delegates to the static provideSendPayLinkUseCase,
 * which forwards to UseCaseModule.INSTANCE and rejects a null result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SendPayLinkRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sendpaylink.SendPayLinkUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSendPayLinkUseCaseFactory implements Factory<SendPayLinkUseCase> {
  private final Provider<SendPayLinkRepository> repositoryProvider;

  public UseCaseModule_ProvideSendPayLinkUseCaseFactory(
      Provider<SendPayLinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPayLinkUseCase get() {
    // Because resolution happens per call, two get() calls share one repository only if the
    // provider itself returns the same instance.
    return provideSendPayLinkUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideSendPayLinkUseCaseFactory create(
      Provider<SendPayLinkRepository> repositoryProvider) {
    return new UseCaseModule_ProvideSendPayLinkUseCaseFactory(repositoryProvider);
  }

  public static SendPayLinkUseCase provideSendPayLinkUseCase(SendPayLinkRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSendPayLinkUseCase(repository));
  }
}
