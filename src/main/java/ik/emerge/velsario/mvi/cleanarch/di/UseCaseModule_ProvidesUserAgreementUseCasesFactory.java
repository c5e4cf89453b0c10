/*
 * Supplies UserAgreementUseCases by resolving a UserAgreementRepository through its provider and
 * passing it to UseCaseModule.INSTANCE. The static method lets code that already holds a
 * repository skip the provider entirely.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement.UserAgreementUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesUserAgreementUseCasesFactory implements Factory<UserAgreementUseCases> {
  private final Provider<UserAgreementRepository> repositoryProvider;

  public UseCaseModule_ProvidesUserAgreementUseCasesFactory(
      Provider<UserAgreementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserAgreementUseCases get() {
    // A fresh provider lookup happens on each call, and the factory keeps no built instance, so
    // repeated calls run the module method repeatedly.
    return providesUserAgreementUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesUserAgreementUseCasesFactory create(
      Provider<UserAgreementRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesUserAgreementUseCasesFactory(repositoryProvider);
  }

  public static UserAgreementUseCases providesUserAgreementUseCases(
      UserAgreementRepository repository) {
    // Guards against a null from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesUserAgreementUseCases(repository));
  }
}
