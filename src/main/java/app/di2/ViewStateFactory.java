package app.di2;

import app.home.ConnectivityChecker;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;

/**
 * Supplies a ConnectivityChecker built by UseCasesModule from a FeatureFlagStore.
 */
public final class ViewStateFactory implements dagger.internal.Factory<ConnectivityChecker> {
  public final Provider<FeatureFlagStore> apiProvider;

  public ViewStateFactory(Provider<FeatureFlagStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConnectivityChecker get() {
    return provideViewState(apiProvider.get());
  }

  public static ViewStateFactory create(Provider<FeatureFlagStore> apiProvider) {
    return new ViewStateFactory(apiProvider);
  }

  public static ConnectivityChecker provideViewState(FeatureFlagStore apiProvider) {
    // Null from the module is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideSessionUseCase(apiProvider));
  }
}
