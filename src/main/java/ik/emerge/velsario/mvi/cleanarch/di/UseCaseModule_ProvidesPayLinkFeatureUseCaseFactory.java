/*
 * Supplies PayLinkFeatureUseCase by taking a FeatureFlagRepository from its provider and passing
 * it to UseCaseModule.INSTANCE. The get path and the static path end in the same module call, so
 * any change to how the use case is built belongs in the module, not in this class.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.PayLinkFeatureUseCase;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesPayLinkFeatureUseCaseFactory implements Factory<PayLinkFeatureUseCase> {
  /**
   * Read on every get; the factory holds only this provider and never a built use case.
   */
  private final Provider<FeatureFlagRepository> repositoryProvider;

  public UseCaseModule_ProvidesPayLinkFeatureUseCaseFactory(
      Provider<FeatureFlagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayLinkFeatureUseCase get() {
    return providesPayLinkFeatureUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesPayLinkFeatureUseCaseFactory create(
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesPayLinkFeatureUseCaseFactory(repositoryProvider);
  }

  public static PayLinkFeatureUseCase providesPayLinkFeatureUseCase(
      FeatureFlagRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, rather
    // than passing the null on.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesPayLinkFeatureUseCase(repository));
  }
}
