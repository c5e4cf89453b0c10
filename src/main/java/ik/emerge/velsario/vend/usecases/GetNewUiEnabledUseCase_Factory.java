/*
 * Builds GetNewUiEnabledUseCase objects from a FeatureFlagRepository: get takes the repository
 * from the stored provider and passes it to newInstance, which calls the constructor. create wraps
 * a provider in a new factory, and newInstance is for callers that already hold a repository.
 */
package ik.emerge.velsario.vend.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class GetNewUiEnabledUseCase_Factory implements Factory<GetNewUiEnabledUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public GetNewUiEnabledUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public GetNewUiEnabledUseCase get() {
    // A new use case is made on each call; the repository may or may not be shared, depending on
    // the provider's scope.
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static GetNewUiEnabledUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GetNewUiEnabledUseCase_Factory(featureFlagRepositoryProvider);
  }

  public static GetNewUiEnabledUseCase newInstance(
      FeatureFlagRepository featureFlagRepository) {
    return new GetNewUiEnabledUseCase(featureFlagRepository);
  }
}
