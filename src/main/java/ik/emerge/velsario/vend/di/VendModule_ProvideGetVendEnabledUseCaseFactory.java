/*
 * Provides a GetVendFeatureEnabledUseCase built from a FeatureFlagRepository through
 * VendModule.provideGetVendEnabledUseCase. The class, its helper and the module method are named
 * with VendEnabled, while the bound type is GetVendFeatureEnabledUseCase, so a search by one name
 * finds only part of the chain.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.vend.usecases.GetVendFeatureEnabledUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideGetVendEnabledUseCaseFactory implements Factory<GetVendFeatureEnabledUseCase> {
  private final VendModule module;

  private final Provider<FeatureFlagRepository> repositoryProvider;

  public VendModule_ProvideGetVendEnabledUseCaseFactory(VendModule module,
      Provider<FeatureFlagRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVendFeatureEnabledUseCase get() {
    // Each call fetches the flag repository and runs the module method again.
    return provideGetVendEnabledUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideGetVendEnabledUseCaseFactory create(VendModule module,
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new VendModule_ProvideGetVendEnabledUseCaseFactory(module, repositoryProvider);
  }

  public static GetVendFeatureEnabledUseCase provideGetVendEnabledUseCase(VendModule instance,
      FeatureFlagRepository repository) {
    // A null return from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVendEnabledUseCase(repository));
  }
}
