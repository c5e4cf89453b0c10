/*
 * Supplies a GetPrepaidOfferingsUseCase built from a PrepaidOfferingsRepository. That repository
 * comes from its own provider, unlike the PrepaidRepository that the network, product and type use
 * cases take. create() and the constructor build the same object. get() resolves the repository,
 * then calls the static helper, which wraps VendModule.provideGetPrepaidOfferingsUseCase in a
 * non-null check.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.offerings.PrepaidOfferingsRepository;
import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideGetPrepaidOfferingsUseCaseFactory implements Factory<GetPrepaidOfferingsUseCase> {
  private final VendModule module;

  private final Provider<PrepaidOfferingsRepository> offeringsRepositoryProvider;

  public VendModule_ProvideGetPrepaidOfferingsUseCaseFactory(VendModule module,
      Provider<PrepaidOfferingsRepository> offeringsRepositoryProvider) {
    this.module = module;
    this.offeringsRepositoryProvider = offeringsRepositoryProvider;
  }

  @Override
  public GetPrepaidOfferingsUseCase get() {
    // The offerings repository is obtained again on every get(); this factory adds no caching of
    // its own.
    return provideGetPrepaidOfferingsUseCase(module, offeringsRepositoryProvider.get());
  }

  public static VendModule_ProvideGetPrepaidOfferingsUseCaseFactory create(VendModule module,
      Provider<PrepaidOfferingsRepository> offeringsRepositoryProvider) {
    return new VendModule_ProvideGetPrepaidOfferingsUseCaseFactory(module, offeringsRepositoryProvider);
  }

  public static GetPrepaidOfferingsUseCase provideGetPrepaidOfferingsUseCase(VendModule instance,
      PrepaidOfferingsRepository offeringsRepository) {
    // A NullPointerException results if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrepaidOfferingsUseCase(offeringsRepository));
  }
}
