/*
 * Dagger factory for AcceptUserAgreementUseCase: it holds a UserAgreementRepository provider,
 * resolves it on each get, and builds the use case through newInstance, which just calls the
 * constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository;

import javax.inject.Provider;

public final class AcceptUserAgreementUseCase_Factory implements Factory<AcceptUserAgreementUseCase> {
  private final Provider<UserAgreementRepository> repositoryProvider;

  public AcceptUserAgreementUseCase_Factory(Provider<UserAgreementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptUserAgreementUseCase get() {
    // Each call returns a new AcceptUserAgreementUseCase; it receives whatever repository the
    // provider returns at that moment, shared or not.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptUserAgreementUseCase_Factory create(
      Provider<UserAgreementRepository> repositoryProvider) {
    return new AcceptUserAgreementUseCase_Factory(repositoryProvider);
  }

  public static AcceptUserAgreementUseCase newInstance(UserAgreementRepository repository) {
    return new AcceptUserAgreementUseCase(repository);
  }
}
