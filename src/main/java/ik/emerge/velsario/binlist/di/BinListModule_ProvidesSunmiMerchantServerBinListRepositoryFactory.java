/*
 * Builds a MerchantServerBinListRepository for dependency injection by taking one value from each
 * of three providers and passing them, in a fixed order, to the matching provides method on
 * BinListModule's INSTANCE. The instance that create returns only stores the providers, and
 * nothing is resolved until get runs. Every get call asks each provider again, so whether that
 * yields a fresh object depends on how those providers are scoped. The static method can also be
 * called directly with objects already in hand, skipping the providers.
 */
package ik.emerge.velsario.binlist.di;

import com.belrirex.sdk.bins.MsBinListDataSource;
import com.velsario.iksdk.core.io.binlist.BinlistDataSource1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.MerchantServerBinListRepository;
import ik.emerge.velsario.binlist.data.MerchantServerBinListDataStore;

import javax.inject.Provider;

public final class BinListModule_ProvidesSunmiMerchantServerBinListRepositoryFactory implements Factory<MerchantServerBinListRepository> {
  private final Provider<BinlistDataSource1> binListDataSource1Provider;

  private final Provider<MsBinListDataSource> msBinListDataSourceProvider;

  private final Provider<MerchantServerBinListDataStore> merchantServerBinListDataStoreProvider;

  public BinListModule_ProvidesSunmiMerchantServerBinListRepositoryFactory(
      Provider<BinlistDataSource1> binListDataSource1Provider,
      Provider<MsBinListDataSource> msBinListDataSourceProvider,
      Provider<MerchantServerBinListDataStore> merchantServerBinListDataStoreProvider) {
    this.binListDataSource1Provider = binListDataSource1Provider;
    this.msBinListDataSourceProvider = msBinListDataSourceProvider;
    this.merchantServerBinListDataStoreProvider = merchantServerBinListDataStoreProvider;
  }

  @Override
  public MerchantServerBinListRepository get() {
    // Providers are read left to right, both data sources before the data store, and a provider
    // that throws stops the build before the module is reached.
    return providesSunmiMerchantServerBinListRepository(binListDataSource1Provider.get(), msBinListDataSourceProvider.get(), merchantServerBinListDataStoreProvider.get());
  }

  public static BinListModule_ProvidesSunmiMerchantServerBinListRepositoryFactory create(
      Provider<BinlistDataSource1> binListDataSource1Provider,
      Provider<MsBinListDataSource> msBinListDataSourceProvider,
      Provider<MerchantServerBinListDataStore> merchantServerBinListDataStoreProvider) {
    return new BinListModule_ProvidesSunmiMerchantServerBinListRepositoryFactory(binListDataSource1Provider, msBinListDataSourceProvider, merchantServerBinListDataStoreProvider);
  }

  public static MerchantServerBinListRepository providesSunmiMerchantServerBinListRepository(
      BinlistDataSource1 binListDataSource1, MsBinListDataSource msBinListDataSource,
      MerchantServerBinListDataStore merchantServerBinListDataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null repository.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesSunmiMerchantServerBinListRepository(binListDataSource1, msBinListDataSource, merchantServerBinListDataStore));
  }
}
