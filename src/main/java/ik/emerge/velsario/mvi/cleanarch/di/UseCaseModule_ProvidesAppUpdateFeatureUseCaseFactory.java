/*
 * Produces a GetAppUpdateFeatureEnabledUseCase from a FeatureFlagRepository supplied through a
 * Provider. get() resolves the repository on every call and sends it through the static
 * providesAppUpdateFeatureUseCase to UseCaseModule.INSTANCE.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.GetAppUpdateFeatureEnabledUseCase;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesAppUpdateFeatureUseCaseFactory implements Factory<GetAppUpdateFeatureEnabledUseCase> {
  private final Provider<FeatureFlagRepository> repositoryProvider;

  public UseCaseModule_ProvidesAppUpdateFeatureUseCaseFactory(
      Provider<FeatureFlagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppUpdateFeatureEnabledUseCase get() {
    return providesAppUpdateFeatureUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesAppUpdateFeatureUseCaseFactory create(
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesAppUpdateFeatureUseCaseFactory(repositoryProvider);
  }

  public static GetAppUpdateFeatureEnabledUseCase providesAppUpdateFeatureUseCase(
      FeatureFlagRepository repository) {
    // The module result is null-checked here, and a null becomes a NullPointerException rather
    // than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesAppUpdateFeatureUseCase(repository));
  }
}
