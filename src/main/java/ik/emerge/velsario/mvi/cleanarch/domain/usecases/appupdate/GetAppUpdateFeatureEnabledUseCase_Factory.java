/*
 * Builds GetAppUpdateFeatureEnabledUseCase by constructor injection. get() asks the provider for a
 * FeatureFlagRepository and passes it to newInstance, which calls the constructor directly. Unlike
 * the module-provided bindings, no null check is applied, and each get() returns a new use case
 * object.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class GetAppUpdateFeatureEnabledUseCase_Factory implements Factory<GetAppUpdateFeatureEnabledUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public GetAppUpdateFeatureEnabledUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public GetAppUpdateFeatureEnabledUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static GetAppUpdateFeatureEnabledUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GetAppUpdateFeatureEnabledUseCase_Factory(featureFlagRepositoryProvider);
  }

  /**
   * This is static, so the graph can build the use case without a factory object when it already
   * holds the repository.
   */
  public static GetAppUpdateFeatureEnabledUseCase newInstance(
      FeatureFlagRepository featureFlagRepository) {
    return new GetAppUpdateFeatureEnabledUseCase(featureFlagRepository);
  }
}
