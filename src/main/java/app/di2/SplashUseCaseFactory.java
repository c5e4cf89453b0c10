package app.di2;

import app.deeplink.DeepLinkHandler;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.splashscreen.usecases.ScreenLauncher;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

/**
 * Supplies a ScreenLauncher built from a FeatureFlagStore and a DeepLinkHandler, in that argument
 * order.
 */
public final class SplashUseCaseFactory implements dagger.internal.Factory<ScreenLauncher> {
  public final Provider<FeatureFlagRepository> apiProvider;

  public final Provider<DeepLinkHandler> settingsProvider;

  public SplashUseCaseFactory(Provider<FeatureFlagRepository> apiProvider,
      Provider<DeepLinkHandler> settingsProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Both providers are queried on every call. This factory keeps no instance of its own.
   */
  @Override
  public ScreenLauncher get() {
    return provideSplashUseCase(apiProvider.get(), settingsProvider.get());
  }

  public static SplashUseCaseFactory create(Provider<FeatureFlagRepository> apiProvider,
      Provider<DeepLinkHandler> settingsProvider) {
    return new SplashUseCaseFactory(apiProvider, settingsProvider);
  }

  public static ScreenLauncher provideSplashUseCase(FeatureFlagRepository apiProvider,
      DeepLinkHandler settingsProvider) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideSplashUseCase(apiProvider, settingsProvider));
  }
}
