/*
 * Supplies a GetPrepaidOfferingsUseCase via the module instance's
 * createGetPrepaidOfferingsUseCase. Its input is an OfferingsRepository, not the PrepaidRepository
 * the other prepaid factories take.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.offerings.OfferingsRepository;
import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase;
import javax.inject.Provider;

public final class GetPrepaidOfferingsUseCaseFactory implements Factory<GetPrepaidOfferingsUseCase> {
  /**
   * The module whose instance method builds the use case, passed on unchanged on every call.
   */
  public final VendUseCaseFactory moduleFactory;

  /**
   * Looked up once per get() call, and this provider alone decides whether the same repository
   * comes back each time.
   */
  public final Provider<OfferingsRepository> repositoryProvider;

  public GetPrepaidOfferingsUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<OfferingsRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidOfferingsUseCase get() {
    return provideGetPrepaidOfferingsUseCase(moduleFactory, repositoryProvider.get());
  }

  public static GetPrepaidOfferingsUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<OfferingsRepository> repositoryProvider) {
    return new GetPrepaidOfferingsUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static GetPrepaidOfferingsUseCase provideGetPrepaidOfferingsUseCase(
      VendUseCaseFactory moduleFactory, OfferingsRepository offeringsRepository) {
    // A null return from the module surfaces as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createGetPrepaidOfferingsUseCase(offeringsRepository));
  }
}
