/*
 * Builds CheckUserAgreementUseCase objects from a UserAgreementRepository provider, reading the
 * provider only when get is called and constructing through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository;

import javax.inject.Provider;

public final class CheckUserAgreementUseCase_Factory implements Factory<CheckUserAgreementUseCase> {
  private final Provider<UserAgreementRepository> repositoryProvider;

  public CheckUserAgreementUseCase_Factory(Provider<UserAgreementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckUserAgreementUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckUserAgreementUseCase_Factory create(
      Provider<UserAgreementRepository> repositoryProvider) {
    // Stores the provider without resolving or checking it, so a null or failing provider shows up
    // only when get is first called.
    return new CheckUserAgreementUseCase_Factory(repositoryProvider);
  }

  public static CheckUserAgreementUseCase newInstance(UserAgreementRepository repository) {
    return new CheckUserAgreementUseCase(repository);
  }
}
