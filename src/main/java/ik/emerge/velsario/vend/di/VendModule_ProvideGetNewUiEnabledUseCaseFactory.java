/*
 * Builds a GetNewUiEnabledUseCase for Dagger by handing a FeatureFlagRepository, taken from its
 * provider, to VendModule.provideGetNewUiEnabledUseCase. get() delegates to the static helper,
 * which code outside the graph can also call with a ready repository.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.vend.usecases.GetNewUiEnabledUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideGetNewUiEnabledUseCaseFactory implements Factory<GetNewUiEnabledUseCase> {
  private final VendModule module;

  private final Provider<FeatureFlagRepository> repositoryProvider;

  public VendModule_ProvideGetNewUiEnabledUseCaseFactory(VendModule module,
      Provider<FeatureFlagRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewUiEnabledUseCase get() {
    // Nothing is cached here: each get() asks the provider again and calls the module method
    // again.
    return provideGetNewUiEnabledUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideGetNewUiEnabledUseCaseFactory create(VendModule module,
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new VendModule_ProvideGetNewUiEnabledUseCaseFactory(module, repositoryProvider);
  }

  public static GetNewUiEnabledUseCase provideGetNewUiEnabledUseCase(VendModule instance,
      FeatureFlagRepository repository) {
    // A null from the module method stops here with a NullPointerException rather than reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNewUiEnabledUseCase(repository));
  }
}
