/*
 * Supplies a WalletDataSource built by the module instance's createLocalWalletDataSource from an
 * ItemDao and a ContextPair. ItemDao is the type PrepaidDatabaseFactory supplies from the
 * VendDatabase. Both inputs are resolved on each get() call, and the result is null-checked.
 */
package app.inject.vend;

import app.connector.ContextPair;
import app.payment.ItemDao;
import com.belrirex.sdk.vend.wallet.WalletDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletDataSourceFactory implements Factory<WalletDataSource> {
  public final VendUseCaseFactory moduleFactory;

  /**
   * Typed as ItemDao. get() resolves it before the ContextPair because Java evaluates arguments
   * left to right.
   */
  public final Provider<ItemDao> walletDaoProvider;

  public final Provider<ContextPair> contextPairProvider;

  public WalletDataSourceFactory(VendUseCaseFactory moduleFactory,
      Provider<ItemDao> walletDaoProvider, Provider<ContextPair> contextPairProvider) {
    this.moduleFactory = moduleFactory;
    this.walletDaoProvider = walletDaoProvider;
    this.contextPairProvider = contextPairProvider;
  }

  @Override
  public WalletDataSource get() {
    // Each call makes two provider lookups in a fixed order, and no datasource is kept between
    // calls.
    return provideWalletDataSource(moduleFactory, walletDaoProvider.get(), contextPairProvider.get());
  }

  public static WalletDataSourceFactory create(VendUseCaseFactory moduleFactory,
      Provider<ItemDao> walletDaoProvider, Provider<ContextPair> contextPairProvider) {
    return new WalletDataSourceFactory(moduleFactory, walletDaoProvider, contextPairProvider);
  }

  public static WalletDataSource provideWalletDataSource(VendUseCaseFactory moduleFactory,
      ItemDao walletDao, ContextPair contextPair) {
    // A null datasource from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createLocalWalletDataSource(walletDao, contextPair));
  }
}
