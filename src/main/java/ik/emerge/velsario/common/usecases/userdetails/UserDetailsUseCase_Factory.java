/*
 * Supplies UserDetailsUseCase instances: get() takes a LoginRepository and then a
 * FeatureFlagRepository from the two held providers and hands them to newInstance, which passes
 * them to the use case constructor in that order.
 */
package ik.emerge.velsario.common.usecases.userdetails;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class UserDetailsUseCase_Factory implements Factory<UserDetailsUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<FeatureFlagRepository> featureRepositoryProvider;

  public UserDetailsUseCase_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public UserDetailsUseCase get() {
    // Both providers are queried on each call and nothing is cached here, so two get() calls
    // always yield two distinct use case objects.
    return newInstance(repositoryProvider.get(), featureRepositoryProvider.get());
  }

  public static UserDetailsUseCase_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureRepositoryProvider) {
    return new UserDetailsUseCase_Factory(repositoryProvider, featureRepositoryProvider);
  }

  /**
   * Lets callers build the use case from repositories they already hold.
   */
  public static UserDetailsUseCase newInstance(LoginRepository repository,
      FeatureFlagRepository featureRepository) {
    return new UserDetailsUseCase(repository, featureRepository);
  }
}
