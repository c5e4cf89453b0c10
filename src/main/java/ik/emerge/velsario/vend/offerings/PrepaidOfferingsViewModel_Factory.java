/*
 * Creates PrepaidOfferingsViewModel instances from two injected dependencies, the offerings use
 * case and the feature-enabled use case. get() resolves both providers and passes the results to
 * newInstance in constructor order. create() builds a factory around the two providers.
 */
package ik.emerge.velsario.vend.offerings;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase;
import ik.emerge.velsario.vend.usecases.GetVendFeatureEnabledUseCase;

import javax.inject.Provider;

public final class PrepaidOfferingsViewModel_Factory implements Factory<PrepaidOfferingsViewModel> {
  private final Provider<GetPrepaidOfferingsUseCase> offeringsUseCaseProvider;

  private final Provider<GetVendFeatureEnabledUseCase> featureEnabledProvider;

  public PrepaidOfferingsViewModel_Factory(
      Provider<GetPrepaidOfferingsUseCase> offeringsUseCaseProvider,
      Provider<GetVendFeatureEnabledUseCase> featureEnabledProvider) {
    this.offeringsUseCaseProvider = offeringsUseCaseProvider;
    this.featureEnabledProvider = featureEnabledProvider;
  }

  @Override
  public PrepaidOfferingsViewModel get() {
    // Both providers are resolved on every call, offerings first. Neither dependency is cached
    // inside this factory.
    return newInstance(offeringsUseCaseProvider.get(), featureEnabledProvider.get());
  }

  public static PrepaidOfferingsViewModel_Factory create(
      Provider<GetPrepaidOfferingsUseCase> offeringsUseCaseProvider,
      Provider<GetVendFeatureEnabledUseCase> featureEnabledProvider) {
    return new PrepaidOfferingsViewModel_Factory(offeringsUseCaseProvider, featureEnabledProvider);
  }

  /**
   * The argument order must match the view model's constructor: offerings use case first,
   * feature-enabled use case second.
   */
  public static PrepaidOfferingsViewModel newInstance(
      GetPrepaidOfferingsUseCase offeringsUseCase, GetVendFeatureEnabledUseCase featureEnabled) {
    return new PrepaidOfferingsViewModel(offeringsUseCase, featureEnabled);
  }
}
