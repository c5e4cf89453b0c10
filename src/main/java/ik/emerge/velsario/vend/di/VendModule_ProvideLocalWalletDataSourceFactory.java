/*
 * Builds a WalletDataSource from a WalletDAO and a DispatcherProvider, resolving both from their
 * providers and handing them to VendModule.provideLocalWalletDataSource. The remote wallet factory
 * in this package returns the same WalletDataSource type from configuration and API inputs. Here
 * the data comes from the DAO instead, so code that needs one source or the other must choose by
 * factory, since the return type alone does not tell them apart.
 */
package ik.emerge.velsario.vend.di;

import com.belrirex.sdk.vend.wallet.WalletDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.vend.modules.wallet.data.database.WalletDAO;

import javax.inject.Provider;

public final class VendModule_ProvideLocalWalletDataSourceFactory implements Factory<WalletDataSource> {
  private final VendModule module;

  private final Provider<WalletDAO> walletDAOProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public VendModule_ProvideLocalWalletDataSourceFactory(VendModule module,
      Provider<WalletDAO> walletDAOProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.walletDAOProvider = walletDAOProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WalletDataSource get() {
    // Java evaluates arguments left to right, so the DAO provider is called before the dispatcher
    // provider; if the first throws, the second is never asked.
    return provideLocalWalletDataSource(module, walletDAOProvider.get(), dispatcherProvider.get());
  }

  public static VendModule_ProvideLocalWalletDataSourceFactory create(VendModule module,
      Provider<WalletDAO> walletDAOProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new VendModule_ProvideLocalWalletDataSourceFactory(module, walletDAOProvider, dispatcherProvider);
  }

  public static WalletDataSource provideLocalWalletDataSource(VendModule instance,
      WalletDAO walletDAO, DispatcherProvider dispatcher) {
    // The dispatcher here is the app's DispatcherProvider, not the EmergeDispatcherProvider the
    // remote wallet and prepaid data sources take. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalWalletDataSource(walletDAO, dispatcher));
  }
}
