/*
 * Supplies a ConnectionStatusChecker by passing a FeatureFlagRepository to the module instance's
 * createPurchaseNotifier, then null-checking the result.
 */
package app.inject.vend;

import app.status.ConnectionStatusChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

public final class WalletQueryUseCaseFactory implements Factory<ConnectionStatusChecker> {
  /**
   * Held as an object, not a Provider, because the creation method is an instance method on it.
   */
  public final VendUseCaseFactory moduleFactory;

  /**
   * Resolved on each get(), so the flag repository is looked up per injection rather than once at
   * construction.
   */
  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public WalletQueryUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public ConnectionStatusChecker get() {
    return provideWalletQueryUseCase(moduleFactory, featureFlagRepositoryProvider.get());
  }

  public static WalletQueryUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new WalletQueryUseCaseFactory(moduleFactory, featureFlagRepositoryProvider);
  }

  public static ConnectionStatusChecker provideWalletQueryUseCase(VendUseCaseFactory moduleFactory,
      FeatureFlagRepository featureFlagRepository) {
    // This method is static, so it can be called with an already resolved repository. A null from
    // the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createPurchaseNotifier(featureFlagRepository));
  }
}
