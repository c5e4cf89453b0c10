/*
 * Supplies an AuthAutoLowercaseFeatureUseCase to Dagger. get() takes a FeatureFlagRepository from
 * the stored provider and passes it to the static provides method, which delegates to
 * UseCaseModule.INSTANCE and rejects a null result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.AuthAutoLowercaseFeatureUseCase;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesAuthAutoLowercaseFeatureUseCaseFactory implements Factory<AuthAutoLowercaseFeatureUseCase> {
  /**
   * The repository is looked up on each get(), not at construction, since the constructor and
   * create only store this provider.
   */
  private final Provider<FeatureFlagRepository> repositoryProvider;

  public UseCaseModule_ProvidesAuthAutoLowercaseFeatureUseCaseFactory(
      Provider<FeatureFlagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthAutoLowercaseFeatureUseCase get() {
    return providesAuthAutoLowercaseFeatureUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesAuthAutoLowercaseFeatureUseCaseFactory create(
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesAuthAutoLowercaseFeatureUseCaseFactory(repositoryProvider);
  }

  public static AuthAutoLowercaseFeatureUseCase providesAuthAutoLowercaseFeatureUseCase(
      FeatureFlagRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive a null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesAuthAutoLowercaseFeatureUseCase(repository));
  }
}
