/*
 * Builds HelpViewModel objects for Dagger from a TapOnPhoneUseCases provider and a
 * FeatureFlagRepository provider. Each get() asks both providers for a value, in that order, and
 * passes them to newInstance. The static create builds the factory itself from the two providers.
 */
package ik.emerge.velsario.settings.modules.help;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  private final Provider<FeatureFlagRepository> featureRepositoryProvider;

  public HelpViewModel_Factory(Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<FeatureFlagRepository> featureRepositoryProvider) {
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // Gives a new view model on every call. Whether its dependencies are shared or new depends on
    // how the providers are scoped.
    return newInstance(tapOnPhoneUseCasesProvider.get(), featureRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<FeatureFlagRepository> featureRepositoryProvider) {
    return new HelpViewModel_Factory(tapOnPhoneUseCasesProvider, featureRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory or providers.
   */
  public static HelpViewModel newInstance(TapOnPhoneUseCases tapOnPhoneUseCases,
      FeatureFlagRepository featureRepository) {
    return new HelpViewModel(tapOnPhoneUseCases, featureRepository);
  }
}
