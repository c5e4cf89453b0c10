/*
 * Builds SplashViewModel instances for the dependency graph. It holds one provider for each
 * constructor argument, and get() asks both providers for values on every call and passes them to
 * newInstance, which calls the constructor directly. create() is the static entry point that wraps
 * the two providers in a new factory.
 */
package ik.emerge.velsario.splashscreen.ui;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.DeepLinkFeatureUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash.SplashUseCases;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashUseCases> splashUseCasesProvider;

  private final Provider<DeepLinkFeatureUseCase> deepLinkFeatureUseCaseProvider;

  public SplashViewModel_Factory(Provider<SplashUseCases> splashUseCasesProvider,
      Provider<DeepLinkFeatureUseCase> deepLinkFeatureUseCaseProvider) {
    this.splashUseCasesProvider = splashUseCasesProvider;
    this.deepLinkFeatureUseCaseProvider = deepLinkFeatureUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are queried in constructor-argument order, use cases first, each time a view model
    // is requested.
    return newInstance(splashUseCasesProvider.get(), deepLinkFeatureUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashUseCases> splashUseCasesProvider,
      Provider<DeepLinkFeatureUseCase> deepLinkFeatureUseCaseProvider) {
    return new SplashViewModel_Factory(splashUseCasesProvider, deepLinkFeatureUseCaseProvider);
  }

  public static SplashViewModel newInstance(SplashUseCases splashUseCases,
      DeepLinkFeatureUseCase deepLinkFeatureUseCase) {
    return new SplashViewModel(splashUseCases, deepLinkFeatureUseCase);
  }
}
