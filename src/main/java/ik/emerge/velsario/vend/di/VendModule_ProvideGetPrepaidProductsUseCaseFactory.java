/*
 * Creates a GetPrepaidProductsUseCase from the PrepaidRepository its provider supplies, by way of
 * VendModule.provideGetPrepaidProductsUseCase. It takes the same repository type as the network
 * and type factories in this package.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidProductsUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideGetPrepaidProductsUseCaseFactory implements Factory<GetPrepaidProductsUseCase> {
  private final VendModule module;

  private final Provider<PrepaidRepository> repositoryProvider;

  public VendModule_ProvideGetPrepaidProductsUseCaseFactory(VendModule module,
      Provider<PrepaidRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidProductsUseCase get() {
    // The provider is called at request time, not at construction, so the repository binding need
    // not be ready when create() runs.
    return provideGetPrepaidProductsUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideGetPrepaidProductsUseCaseFactory create(VendModule module,
      Provider<PrepaidRepository> repositoryProvider) {
    return new VendModule_ProvideGetPrepaidProductsUseCaseFactory(module, repositoryProvider);
  }

  public static GetPrepaidProductsUseCase provideGetPrepaidProductsUseCase(VendModule instance,
      PrepaidRepository repository) {
    // Turns a null from the module method into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrepaidProductsUseCase(repository));
  }
}
