/*
 * Builds the GetEnvironmentFeatureEnabledUseCase from a FeatureFlagRepository by calling
 * EnvironmentModule.provideEnvironmentFeatureEnabledUseCase. Each get() fetches the repository
 * from its provider and routes it through the static helper, which throws if the module yields
 * null. The constructor and create() only store the module and the provider.
 */
package ik.emerge.velsario.environment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.usecases.GetEnvironmentFeatureEnabledUseCase;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideEnvironmentFeatureEnabledUseCaseFactory implements Factory<GetEnvironmentFeatureEnabledUseCase> {
  private final EnvironmentModule module;

  private final Provider<FeatureFlagRepository> repositoryProvider;

  public EnvironmentModule_ProvideEnvironmentFeatureEnabledUseCaseFactory(EnvironmentModule module,
      Provider<FeatureFlagRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEnvironmentFeatureEnabledUseCase get() {
    return provideEnvironmentFeatureEnabledUseCase(module, repositoryProvider.get());
  }

  public static EnvironmentModule_ProvideEnvironmentFeatureEnabledUseCaseFactory create(
      EnvironmentModule module, Provider<FeatureFlagRepository> repositoryProvider) {
    return new EnvironmentModule_ProvideEnvironmentFeatureEnabledUseCaseFactory(module, repositoryProvider);
  }

  public static GetEnvironmentFeatureEnabledUseCase provideEnvironmentFeatureEnabledUseCase(
      EnvironmentModule instance, FeatureFlagRepository repository) {
    // How the repository is wrapped is left to the module method; this helper adds only the
    // non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentFeatureEnabledUseCase(repository));
  }
}
