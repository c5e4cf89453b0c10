/*
 * Supplies a BinListSdkRepository built on a single BinListDataSource. get pulls the data source
 * from its provider and hands it to BinListSdkModule's INSTANCE. The constructor and create store
 * the provider without reading it, so the data source is resolved only when the repository is
 * requested, and again on each get call.
 */
package ik.emerge.velsario.binlist.di;

import com.velsario.iksdk.core.io.binlist.BinListDataSource;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BinListSdkModule_ProvidesSdkBinListRepositoryFactory implements Factory<BinListSdkRepository> {
  private final Provider<BinListDataSource> binListDataSourceProvider;

  public BinListSdkModule_ProvidesSdkBinListRepositoryFactory(
      Provider<BinListDataSource> binListDataSourceProvider) {
    this.binListDataSourceProvider = binListDataSourceProvider;
  }

  @Override
  public BinListSdkRepository get() {
    return providesSdkBinListRepository(binListDataSourceProvider.get());
  }

  public static BinListSdkModule_ProvidesSdkBinListRepositoryFactory create(
      Provider<BinListDataSource> binListDataSourceProvider) {
    return new BinListSdkModule_ProvidesSdkBinListRepositoryFactory(binListDataSourceProvider);
  }

  public static BinListSdkRepository providesSdkBinListRepository(
      BinListDataSource binListDataSource) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BinListSdkModule.INSTANCE.providesSdkBinListRepository(binListDataSource));
  }
}
