/*
 * Builds UserDetailsUseCase from a LoginRepository plus a FeatureFlagRepository, both obtained
 * from providers and passed to UseCaseModule.INSTANCE. The two dependencies move together through
 * create, the constructor, get and the static method in the same order, login repository first and
 * feature flags second. Adding a dependency therefore means updating all four.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesUserDetailsUseCaseFactory implements Factory<UserDetailsUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  /**
   * The second dependency is kept separate from the login repository provider and is resolved only
   * when get runs.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public UseCaseModule_ProvidesUserDetailsUseCaseFactory(Provider<LoginRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public UserDetailsUseCase get() {
    // Arguments resolve left to right: the login repository first, then the feature flag
    // repository. If the first lookup fails, the second is skipped.
    return providesUserDetailsUseCase(repositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesUserDetailsUseCaseFactory create(
      Provider<LoginRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new UseCaseModule_ProvidesUserDetailsUseCaseFactory(repositoryProvider, featureFlagRepositoryProvider);
  }

  public static UserDetailsUseCase providesUserDetailsUseCase(LoginRepository repository,
      FeatureFlagRepository featureFlagRepository) {
    // Throws a NullPointerException if the module returns null, so nothing injected from this
    // factory is ever null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesUserDetailsUseCase(repository, featureFlagRepository));
  }
}
