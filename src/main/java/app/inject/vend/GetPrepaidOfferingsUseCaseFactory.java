package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.offerings.OfferingsRepository;
import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase;
import inject.Provider2;

/**
 * Supplies GetPrepaidOfferingsUseCase from an OfferingsRepository, unlike the neighbouring prepaid
 * factories, which take a PrepaidRepository.
 */
public final class GetPrepaidOfferingsUseCaseFactory implements Factory<GetPrepaidOfferingsUseCase> {
  public final VendUseCaseFactory moduleFactory;

  public final Provider2<OfferingsRepository> repositoryProvider;

  public GetPrepaidOfferingsUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider2<OfferingsRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidOfferingsUseCase get() {
    // The repository is resolved on every call and never stored, so this factory holds no state
    // beyond its module and provider.
    return provideGetPrepaidOfferingsUseCase(moduleFactory, repositoryProvider.get());
  }

  public static GetPrepaidOfferingsUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider2<OfferingsRepository> repositoryProvider) {
    return new GetPrepaidOfferingsUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static GetPrepaidOfferingsUseCase provideGetPrepaidOfferingsUseCase(
      VendUseCaseFactory moduleFactory, OfferingsRepository offeringsRepository) {
    return Preconditions.f(moduleFactory.createGetPrepaidOfferingsUseCase(offeringsRepository));
  }
}
