/*
 * Supplies a ConnectivityChecker by resolving a FeatureFlagRepository and passing it to
 * UseCasesModule.provideConnectivityChecker. The static provideViewState makes that call and
 * null-checks the result.
 */
package app.di2;

import app.home.ConnectivityChecker;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

public final class ViewStateFactory implements dagger.internal.Factory<ConnectivityChecker> {
  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public ViewStateFactory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public ConnectivityChecker get() {
    // The repository is fetched on each call and not kept.
    return provideViewState(featureFlagRepositoryProvider.get());
  }

  public static ViewStateFactory create(Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new ViewStateFactory(featureFlagRepositoryProvider);
  }

  public static ConnectivityChecker provideViewState(FeatureFlagRepository featureFlagRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideConnectivityChecker(featureFlagRepository));
  }
}
