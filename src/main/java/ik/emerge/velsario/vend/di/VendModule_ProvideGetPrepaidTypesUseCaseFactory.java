/*
 * Yields a GetPrepaidTypesUseCase by feeding the PrepaidRepository from its provider into
 * VendModule.provideGetPrepaidTypesUseCase. get() is a thin wrapper over the static helper, which
 * also lets callers build the use case without a provider.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidTypesUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideGetPrepaidTypesUseCaseFactory implements Factory<GetPrepaidTypesUseCase> {
  private final VendModule module;

  private final Provider<PrepaidRepository> repositoryProvider;

  public VendModule_ProvideGetPrepaidTypesUseCaseFactory(VendModule module,
      Provider<PrepaidRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidTypesUseCase get() {
    // Resolves the repository each time and keeps no instance between calls.
    return provideGetPrepaidTypesUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideGetPrepaidTypesUseCaseFactory create(VendModule module,
      Provider<PrepaidRepository> repositoryProvider) {
    return new VendModule_ProvideGetPrepaidTypesUseCaseFactory(module, repositoryProvider);
  }

  public static GetPrepaidTypesUseCase provideGetPrepaidTypesUseCase(VendModule instance,
      PrepaidRepository repository) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrepaidTypesUseCase(repository));
  }
}
