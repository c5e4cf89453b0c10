/*
 * Supplies a GetPrepaidTypesUseCase. get() resolves a PrepaidRepository, and the module instance's
 * createPrepaidDetailsUseCase builds the result, which is null-checked before it is returned.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidTypesUseCase;
import javax.inject.Provider;

public final class AirtimeQueryUseCaseFactory implements Factory<GetPrepaidTypesUseCase> {
  /**
   * The module instance whose createPrepaidDetailsUseCase does the construction. Unlike the
   * repository, it is fixed at construction and not resolved lazily.
   */
  public final VendUseCaseFactory moduleFactory;

  public final Provider<PrepaidRepository> repositoryProvider;

  public AirtimeQueryUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<PrepaidRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidTypesUseCase get() {
    // The repository is fetched per call, so each injection triggers one lookup on
    // repositoryProvider.
    return provideAirtimeQueryUseCase(moduleFactory, repositoryProvider.get());
  }

  public static AirtimeQueryUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<PrepaidRepository> repositoryProvider) {
    return new AirtimeQueryUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static GetPrepaidTypesUseCase provideAirtimeQueryUseCase(VendUseCaseFactory moduleFactory,
      PrepaidRepository prepaidRepository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createPrepaidDetailsUseCase(prepaidRepository));
  }
}
