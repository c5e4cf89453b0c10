/*
 * Builds TutorialsViewModel instances for Dagger. The providers for the three use cases are stored
 * when the factory is constructed. Each get() call reads one value from each provider and passes
 * the three values to newInstance, so every call returns a new view model.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials.TutorialUseCase;

import javax.inject.Provider;

public final class TutorialsViewModel_Factory implements Factory<TutorialsViewModel> {
  private final Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider;

  private final Provider<TutorialUseCase> tutorialUseCaseProvider;

  private final Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider;

  public TutorialsViewModel_Factory(Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<TutorialUseCase> tutorialUseCaseProvider,
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider) {
    this.checkCognitoSignInUseCaseProvider = checkCognitoSignInUseCaseProvider;
    this.tutorialUseCaseProvider = tutorialUseCaseProvider;
    this.merchantStatusUseCaseProvider = merchantStatusUseCaseProvider;
  }

  @Override
  public TutorialsViewModel get() {
    // Providers are read on every call rather than once in the constructor, so each view model
    // receives whatever the providers yield at that moment, in constructor-argument order.
    return newInstance(checkCognitoSignInUseCaseProvider.get(), tutorialUseCaseProvider.get(), merchantStatusUseCaseProvider.get());
  }

  /**
   * Static entry point used when the component is wired up; it does the same as calling the
   * constructor.
   */
  public static TutorialsViewModel_Factory create(
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<TutorialUseCase> tutorialUseCaseProvider,
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider) {
    return new TutorialsViewModel_Factory(checkCognitoSignInUseCaseProvider, tutorialUseCaseProvider, merchantStatusUseCaseProvider);
  }

  /**
   * Builds a view model without going through providers, for callers that already hold the use
   * cases; the argument order must match TutorialsViewModel's constructor.
   */
  public static TutorialsViewModel newInstance(CheckCognitoSignInUseCase checkCognitoSignInUseCase,
      TutorialUseCase tutorialUseCase, MerchantStatusUseCase merchantStatusUseCase) {
    return new TutorialsViewModel(checkCognitoSignInUseCase, tutorialUseCase, merchantStatusUseCase);
  }
}
