/*
 * Supplies a TopUpWalletUnavailable by resolving a FeatureFlagStore and passing it to the module
 * instance's createSetWalletUseCase, rejecting a null result.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.wallet.usecases.TopUpWalletUnavailable;
import javax.inject.Provider;
import settings.FeatureFlagStore;

public final class WalletUseCaseFactory implements Factory<TopUpWalletUnavailable> {
  /**
   * Held as an object, not a Provider, because the creation method is an instance method on it.
   */
  public final VendUseCaseFactory moduleFactory;

  /**
   * Looked up inside get(), once per call, rather than at construction.
   */
  public final Provider<FeatureFlagStore> featureFlagStoreProvider;

  public WalletUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<FeatureFlagStore> featureFlagStoreProvider) {
    this.moduleFactory = moduleFactory;
    this.featureFlagStoreProvider = featureFlagStoreProvider;
  }

  @Override
  public TopUpWalletUnavailable get() {
    return provideWalletUseCase(moduleFactory, featureFlagStoreProvider.get());
  }

  public static WalletUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<FeatureFlagStore> featureFlagStoreProvider) {
    return new WalletUseCaseFactory(moduleFactory, featureFlagStoreProvider);
  }

  public static TopUpWalletUnavailable provideWalletUseCase(VendUseCaseFactory moduleFactory,
      FeatureFlagStore featureFlagStore) {
    // This method is static, so it can be called with an already resolved store. A null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createSetWalletUseCase(featureFlagStore));
  }
}
