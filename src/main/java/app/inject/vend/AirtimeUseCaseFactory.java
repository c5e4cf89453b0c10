/*
 * Supplies a GetPrepaidProductsUseCase by handing the PrepaidRepository from repositoryProvider to
 * the module instance's createPrepaidPurchaseUseCase. The result is null-checked before it is
 * returned.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidProductsUseCase;
import javax.inject.Provider;

public final class AirtimeUseCaseFactory implements Factory<GetPrepaidProductsUseCase> {
  /**
   * The module instance is fixed at construction and reused by every get(), while the repository
   * is resolved anew each time.
   */
  public final VendUseCaseFactory moduleFactory;

  public final Provider<PrepaidRepository> repositoryProvider;

  public AirtimeUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<PrepaidRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidProductsUseCase get() {
    return provideAirtimeUseCase(moduleFactory, repositoryProvider.get());
  }

  public static AirtimeUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<PrepaidRepository> repositoryProvider) {
    return new AirtimeUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static GetPrepaidProductsUseCase provideAirtimeUseCase(VendUseCaseFactory moduleFactory,
      PrepaidRepository prepaidRepository) {
    // This method is static, so a caller holding both module and repository can build the use case
    // without a factory. A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createPrepaidPurchaseUseCase(prepaidRepository));
  }
}
