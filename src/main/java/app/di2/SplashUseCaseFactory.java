/*
 * Builds a ScreenLauncher from a FeatureFlagRepository and a DeepLinkHandler by way of
 * UseCasesModule.provideSplashUseCase. Both inputs are resolved on each get(), and no result is
 * kept.
 */
package app.di2;

import app.deeplink.DeepLinkHandler;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.splashscreen.usecases.ScreenLauncher;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

public final class SplashUseCaseFactory implements dagger.internal.Factory<ScreenLauncher> {
  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public SplashUseCaseFactory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public ScreenLauncher get() {
    // The feature-flag repository is resolved before the deep-link handler, so if its provider
    // throws, the handler provider is not called.
    return provideSplashUseCase(featureFlagRepositoryProvider.get(), deepLinkHandlerProvider.get());
  }

  public static SplashUseCaseFactory create(Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new SplashUseCaseFactory(featureFlagRepositoryProvider, deepLinkHandlerProvider);
  }

  public static ScreenLauncher provideSplashUseCase(FeatureFlagRepository featureFlagRepository,
      DeepLinkHandler deepLinkHandler) {
    // A null ScreenLauncher from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideSplashUseCase(featureFlagRepository, deepLinkHandler));
  }
}
