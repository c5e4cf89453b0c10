/*
 * Supplies a StatusCheckUseCase that needs a single dependency, a FeatureFlagRepository. get()
 * reads the flag repository from its provider on each call and passes it, with the module, through
 * the static provideUseCase.
 */
package app.di.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.usecases.StatusCheckUseCase;

import javax.inject.Provider;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

/**
 * Builds a StatusCheckUseCase from a FeatureFlagRepository via provideCurrentEnvironmentUseCase.
 */
public final class UseCaseFactory implements Factory<StatusCheckUseCase> {
  public final EnvironmentModule module;

  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public UseCaseFactory(EnvironmentModule module, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public StatusCheckUseCase get() {
    return provideUseCase(module, featureFlagRepositoryProvider.get());
  }

  public static UseCaseFactory create(EnvironmentModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new UseCaseFactory(module, featureFlagRepositoryProvider);
  }

  public static StatusCheckUseCase provideUseCase(EnvironmentModule instance,
      FeatureFlagRepository flags) {
    // A null from the module method is turned into a NullPointerException here rather than
    // returned as a null StatusCheckUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentEnvironmentUseCase(flags));
  }
}
