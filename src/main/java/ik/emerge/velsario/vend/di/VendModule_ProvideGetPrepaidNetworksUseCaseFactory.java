/*
 * Produces a GetPrepaidNetworksUseCase by passing the PrepaidRepository from its provider into
 * VendModule.provideGetPrepaidNetworksUseCase. Construction only stores the module and provider,
 * and no dependency is resolved until get() runs.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideGetPrepaidNetworksUseCaseFactory implements Factory<GetPrepaidNetworksUseCase> {
  private final VendModule module;

  private final Provider<PrepaidRepository> repositoryProvider;

  public VendModule_ProvideGetPrepaidNetworksUseCaseFactory(VendModule module,
      Provider<PrepaidRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidNetworksUseCase get() {
    // The repository provider is resolved inside get(), so the use case is built lazily and each
    // request makes a new module call.
    return provideGetPrepaidNetworksUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideGetPrepaidNetworksUseCaseFactory create(VendModule module,
      Provider<PrepaidRepository> repositoryProvider) {
    return new VendModule_ProvideGetPrepaidNetworksUseCaseFactory(module, repositoryProvider);
  }

  public static GetPrepaidNetworksUseCase provideGetPrepaidNetworksUseCase(VendModule instance,
      PrepaidRepository repository) {
    // Requires the module method to return a value; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrepaidNetworksUseCase(repository));
  }
}
