package app.inject.vend;

import app.status.ConnectionStatusChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import settings.FeatureFlagStore;

/**
 * Supplies ConnectionStatusChecker via moduleFactory.createPurchaseNotifier, fed by a
 * FeatureFlagStore. The module is fixed at construction, and the store is looked up again on every
 * get().
 */
public final class WalletQueryUseCaseFactory implements Factory<ConnectionStatusChecker> {
  public final VendUseCaseFactory moduleFactory;

  public final Provider<FeatureFlagStore> walletProvider;

  public WalletQueryUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<FeatureFlagStore> walletProvider) {
    this.moduleFactory = moduleFactory;
    this.walletProvider = walletProvider;
  }

  @Override
  public ConnectionStatusChecker get() {
    return provideWalletQueryUseCase(moduleFactory, walletProvider.get());
  }

  public static WalletQueryUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<FeatureFlagStore> walletProvider) {
    return new WalletQueryUseCaseFactory(moduleFactory, walletProvider);
  }

  public static ConnectionStatusChecker provideWalletQueryUseCase(VendUseCaseFactory moduleFactory,
      FeatureFlagStore walletRepository) {
    return Preconditions.checkNotNullFromProvides(moduleFactory.createPurchaseNotifier(walletRepository));
  }
}
