/*
 * Builds SelectPaymentViewModel instances from eleven dependencies: ten use cases and a
 * BinListPreferences. The factory stores one provider per dependency, and create() and the
 * constructor only store them, so nothing is resolved until get(). Each get() asks all eleven
 * providers for a value in a fixed order and hands the values to newInstance, which calls the view
 * model constructor. To add or remove a view model dependency, change the field list, the
 * constructor and create() parameter lists, get() and newInstance together.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod;

import dagger.internal.Factory;

import ik.emerge.velsario.binlist.BinListPreferences;
import ik.emerge.velsario.binlist.usecase.BinListDownloadUseCase;
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.home.HomeUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bins.CheckBinUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.InvoiceFeatureUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.TopTutorialUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;

import javax.inject.Provider;

public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up again on every
   * get() instead of once when the factory is built.
   */
  private final Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider;

  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  private final Provider<UserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<HomeUseCases> homeUseCasesProvider;

  private final Provider<MParticleCountUseCases> mParticleCountUseCasesProvider;

  private final Provider<CheckBinUseCase> checkBinUseCaseProvider;

  private final Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider;

  private final Provider<InvoiceFeatureUseCase> invoiceFeatureUseCaseProvider;

  private final Provider<BinListDownloadUseCase> binListDownloadUseCaseProvider;

  /**
   * This is the only dependency that is a preferences object rather than a use case. It reaches
   * the view model by the same path as the others.
   */
  private final Provider<BinListPreferences> binListPrefsProvider;

  private final Provider<TopTutorialUseCase> topTutorialUseCaseProvider;

  public SelectPaymentViewModel_Factory(
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<HomeUseCases> homeUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider,
      Provider<CheckBinUseCase> checkBinUseCaseProvider,
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider,
      Provider<InvoiceFeatureUseCase> invoiceFeatureUseCaseProvider,
      Provider<BinListDownloadUseCase> binListDownloadUseCaseProvider,
      Provider<BinListPreferences> binListPrefsProvider,
      Provider<TopTutorialUseCase> topTutorialUseCaseProvider) {
    // Stores the providers without calling them, so building the factory does not build any
    // dependency.
    this.checkCognitoSignInUseCaseProvider = checkCognitoSignInUseCaseProvider;
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.homeUseCasesProvider = homeUseCasesProvider;
    this.mParticleCountUseCasesProvider = mParticleCountUseCasesProvider;
    this.checkBinUseCaseProvider = checkBinUseCaseProvider;
    this.merchantStatusUseCaseProvider = merchantStatusUseCaseProvider;
    this.invoiceFeatureUseCaseProvider = invoiceFeatureUseCaseProvider;
    this.binListDownloadUseCaseProvider = binListDownloadUseCaseProvider;
    this.binListPrefsProvider = binListPrefsProvider;
    this.topTutorialUseCaseProvider = topTutorialUseCaseProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // Calls the providers left to right in constructor-parameter order. If one throws, the
    // providers after it are never asked and no view model is created. Each call returns a new
    // SelectPaymentViewModel, and whether its dependencies are shared with earlier ones depends on
    // what each provider returns.
    return newInstance(checkCognitoSignInUseCaseProvider.get(), tapOnPhoneUseCasesProvider.get(), userDetailsUseCaseProvider.get(), homeUseCasesProvider.get(), mParticleCountUseCasesProvider.get(), checkBinUseCaseProvider.get(), merchantStatusUseCaseProvider.get(), invoiceFeatureUseCaseProvider.get(), binListDownloadUseCaseProvider.get(), binListPrefsProvider.get(), topTutorialUseCaseProvider.get());
  }

  public static SelectPaymentViewModel_Factory create(
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<HomeUseCases> homeUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider,
      Provider<CheckBinUseCase> checkBinUseCaseProvider,
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider,
      Provider<InvoiceFeatureUseCase> invoiceFeatureUseCaseProvider,
      Provider<BinListDownloadUseCase> binListDownloadUseCaseProvider,
      Provider<BinListPreferences> binListPrefsProvider,
      Provider<TopTutorialUseCase> topTutorialUseCaseProvider) {
    // Only wraps the providers; unlike the key factory, the result is not cached, because each
    // instance carries its own set of providers.
    return new SelectPaymentViewModel_Factory(checkCognitoSignInUseCaseProvider, tapOnPhoneUseCasesProvider, userDetailsUseCaseProvider, homeUseCasesProvider, mParticleCountUseCasesProvider, checkBinUseCaseProvider, merchantStatusUseCaseProvider, invoiceFeatureUseCaseProvider, binListDownloadUseCaseProvider, binListPrefsProvider, topTutorialUseCaseProvider);
  }

  public static SelectPaymentViewModel newInstance(
      CheckCognitoSignInUseCase checkCognitoSignInUseCase,
      TapOnPhoneUseCases tapOnPhoneUseCases, UserDetailsUseCase userDetailsUseCase,
      HomeUseCases homeUseCases, MParticleCountUseCases mParticleCountUseCases,
      CheckBinUseCase checkBinUseCase, MerchantStatusUseCase merchantStatusUseCase,
      InvoiceFeatureUseCase invoiceFeatureUseCase, BinListDownloadUseCase binListDownloadUseCase,
      BinListPreferences binListPrefs, TopTutorialUseCase topTutorialUseCase) {
    // Static, so code that already holds the eleven dependencies can build the view model with no
    // providers. The arguments go straight through to the constructor in the same order.
    return new SelectPaymentViewModel(checkCognitoSignInUseCase, tapOnPhoneUseCases, userDetailsUseCase, homeUseCases, mParticleCountUseCases, checkBinUseCase, merchantStatusUseCase, invoiceFeatureUseCase, binListDownloadUseCase, binListPrefs, topTutorialUseCase);
  }
}
