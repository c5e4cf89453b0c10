/*
 * Supplies a GetPrepaidNetworksUseCase by handing the PrepaidRepository from repositoryProvider to
 * the module instance's createGetPrepaidNetworksUseCase, then null-checking what it returns.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase;
import javax.inject.Provider;

public final class GetPrepaidNetworksUseCaseFactory implements Factory<GetPrepaidNetworksUseCase> {
  /**
   * Held as an object rather than a Provider, because the creation method is an instance method on
   * it.
   */
  public final VendUseCaseFactory moduleFactory;

  /**
   * Resolved only when get() runs, so constructing this factory does not touch the repository.
   */
  public final Provider<PrepaidRepository> repositoryProvider;

  public GetPrepaidNetworksUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<PrepaidRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidNetworksUseCase get() {
    return provideGetPrepaidNetworksUseCase(moduleFactory, repositoryProvider.get());
  }

  public static GetPrepaidNetworksUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<PrepaidRepository> repositoryProvider) {
    return new GetPrepaidNetworksUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static GetPrepaidNetworksUseCase provideGetPrepaidNetworksUseCase(
      VendUseCaseFactory moduleFactory, PrepaidRepository prepaidRepository) {
    // This method is static, so it can be called with an already resolved repository. A null
    // return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createGetPrepaidNetworksUseCase(prepaidRepository));
  }
}
