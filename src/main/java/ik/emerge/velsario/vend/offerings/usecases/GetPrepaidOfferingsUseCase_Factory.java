/*
 * Builds GetPrepaidOfferingsUseCase instances for injection. get() takes a
 * PrepaidOfferingsRepository from the stored provider and passes it to newInstance, which calls
 * the constructor. create() wraps a provider in a new factory, and newInstance lets callers that
 * already hold a repository skip the provider.
 */
package ik.emerge.velsario.vend.offerings.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.offerings.PrepaidOfferingsRepository;

import javax.inject.Provider;

public final class GetPrepaidOfferingsUseCase_Factory implements Factory<GetPrepaidOfferingsUseCase> {
  private final Provider<PrepaidOfferingsRepository> offeringsRepositoryProvider;

  public GetPrepaidOfferingsUseCase_Factory(
      Provider<PrepaidOfferingsRepository> offeringsRepositoryProvider) {
    this.offeringsRepositoryProvider = offeringsRepositoryProvider;
  }

  @Override
  public GetPrepaidOfferingsUseCase get() {
    // The repository is looked up on each call, so whether it is shared depends on the
    // repository's binding scope, not on this factory.
    return newInstance(offeringsRepositoryProvider.get());
  }

  public static GetPrepaidOfferingsUseCase_Factory create(
      Provider<PrepaidOfferingsRepository> offeringsRepositoryProvider) {
    return new GetPrepaidOfferingsUseCase_Factory(offeringsRepositoryProvider);
  }

  public static GetPrepaidOfferingsUseCase newInstance(
      PrepaidOfferingsRepository offeringsRepository) {
    return new GetPrepaidOfferingsUseCase(offeringsRepository);
  }
}
