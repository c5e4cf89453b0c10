/*
 * Supplies a BinListRepository assembled from four collaborators: a BinListWorkerSource,
 * BinListPreferences, a BinListDataSource and a FeatureFlagRepository. Each is held as a provider
 * from construction and resolved only when get runs. The four values are then passed to
 * BinListSdkModule's INSTANCE, which does the actual construction. Because the lookups happen on
 * every get call, the cost and lifetime of the result follow the scopes of those four providers.
 */
package ik.emerge.velsario.binlist.di;

import com.velsario.iksdk.core.io.binlist.BinListDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.BinListPreferences;
import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.BinListWorkerSource;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class BinListSdkModule_ProvidesBinListRepositoryFactory implements Factory<BinListRepository> {
  private final Provider<BinListWorkerSource> binListWorkerSourceProvider;

  private final Provider<BinListPreferences> binListPrefsProvider;

  private final Provider<BinListDataSource> binListDataSourceProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public BinListSdkModule_ProvidesBinListRepositoryFactory(
      Provider<BinListWorkerSource> binListWorkerSourceProvider,
      Provider<BinListPreferences> binListPrefsProvider,
      Provider<BinListDataSource> binListDataSourceProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.binListWorkerSourceProvider = binListWorkerSourceProvider;
    this.binListPrefsProvider = binListPrefsProvider;
    this.binListDataSourceProvider = binListDataSourceProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public BinListRepository get() {
    // The four providers are queried in declaration order, worker source first and feature flags
    // last, and an exception from any of them aborts the call before the module runs.
    return providesBinListRepository(binListWorkerSourceProvider.get(), binListPrefsProvider.get(), binListDataSourceProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static BinListSdkModule_ProvidesBinListRepositoryFactory create(
      Provider<BinListWorkerSource> binListWorkerSourceProvider,
      Provider<BinListPreferences> binListPrefsProvider,
      Provider<BinListDataSource> binListDataSourceProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new BinListSdkModule_ProvidesBinListRepositoryFactory(binListWorkerSourceProvider, binListPrefsProvider, binListDataSourceProvider, featureFlagRepositoryProvider);
  }

  public static BinListRepository providesBinListRepository(
      BinListWorkerSource binListWorkerSource, BinListPreferences binListPrefs,
      BinListDataSource binListDataSource, FeatureFlagRepository featureFlagRepository) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BinListSdkModule.INSTANCE.providesBinListRepository(binListWorkerSource, binListPrefs, binListDataSource, featureFlagRepository));
  }
}
