package app.di2;

import app.home.ConnectivityChecker;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

/**
 * Supplies a ConnectivityChecker built by UseCasesModule from a FeatureFlagStore.
 */
public final class ViewStateFactory implements dagger.internal.Factory<ConnectivityChecker> {
  public final Provider<FeatureFlagRepository> apiProvider;

  public ViewStateFactory(Provider<FeatureFlagRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConnectivityChecker get() {
    return provideViewState(apiProvider.get());
  }

  public static ViewStateFactory create(Provider<FeatureFlagRepository> apiProvider) {
    return new ViewStateFactory(apiProvider);
  }

  public static ConnectivityChecker provideViewState(FeatureFlagRepository apiProvider) {
    // Null from the module is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideConnectivityChecker(apiProvider));
  }
}
