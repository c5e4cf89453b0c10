package app.inject.vend;

import app.connector.ContextPair;
import app.payment.ItemDao;
import com.belrirex.sdk.vend.wallet.WalletDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies WalletDataSource via moduleFactory.createLocalWalletDataSource, combining an ItemDao
 * with a ContextPair.
 */
public final class WalletDataSourceFactory implements Factory<WalletDataSource> {
  public final VendUseCaseFactory moduleFactory;

  public final Provider<ItemDao> walletProvider;

  public final Provider<ContextPair> cacheProvider;

  public WalletDataSourceFactory(VendUseCaseFactory moduleFactory,
      Provider<ItemDao> walletProvider, Provider<ContextPair> cacheProvider) {
    this.moduleFactory = moduleFactory;
    this.walletProvider = walletProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WalletDataSource get() {
    // Arguments resolve left to right: the ItemDao first, then the ContextPair. Reordering them
    // changes which provider runs first on each get().
    return provideWalletDataSource(moduleFactory, walletProvider.get(), cacheProvider.get());
  }

  public static WalletDataSourceFactory create(VendUseCaseFactory moduleFactory,
      Provider<ItemDao> walletProvider, Provider<ContextPair> cacheProvider) {
    return new WalletDataSourceFactory(moduleFactory, walletProvider, cacheProvider);
  }

  public static WalletDataSource provideWalletDataSource(VendUseCaseFactory moduleFactory,
      ItemDao walletDatabase, ContextPair cache) {
    return Preconditions.checkNotNullFromProvides(moduleFactory.createLocalWalletDataSource(walletDatabase, cache));
  }
}
