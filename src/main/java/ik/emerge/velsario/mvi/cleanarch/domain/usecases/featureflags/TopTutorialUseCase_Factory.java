/*
 * Builds TopTutorialUseCase instances for Dagger from a FeatureFlagRepository Provider. The
 * constructor or create keeps the provider, get resolves it, and newInstance calls the
 * constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class TopTutorialUseCase_Factory implements Factory<TopTutorialUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepoProvider;

  public TopTutorialUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    this.featureFlagRepoProvider = featureFlagRepoProvider;
  }

  @Override
  public TopTutorialUseCase get() {
    // One new use case per call, wrapping whatever repository the provider hands back.
    return newInstance(featureFlagRepoProvider.get());
  }

  public static TopTutorialUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    // Nothing is resolved here.
    return new TopTutorialUseCase_Factory(featureFlagRepoProvider);
  }

  public static TopTutorialUseCase newInstance(FeatureFlagRepository featureFlagRepo) {
    return new TopTutorialUseCase(featureFlagRepo);
  }
}
