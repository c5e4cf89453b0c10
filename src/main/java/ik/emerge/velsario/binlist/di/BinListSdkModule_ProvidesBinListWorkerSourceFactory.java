/*
 * Supplies a BinListWorkerSource for injection. get takes a WorkManager from its provider and
 * passes it to BinListSdkModule's INSTANCE, while create only captures the provider.
 */
package ik.emerge.velsario.binlist.di;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.BinListWorkerSource;

import javax.inject.Provider;

public final class BinListSdkModule_ProvidesBinListWorkerSourceFactory implements Factory<BinListWorkerSource> {
  private final Provider<WorkManager> workManagerProvider;

  public BinListSdkModule_ProvidesBinListWorkerSourceFactory(
      Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public BinListWorkerSource get() {
    return providesBinListWorkerSource(workManagerProvider.get());
  }

  public static BinListSdkModule_ProvidesBinListWorkerSourceFactory create(
      Provider<WorkManager> workManagerProvider) {
    return new BinListSdkModule_ProvidesBinListWorkerSourceFactory(workManagerProvider);
  }

  public static BinListWorkerSource providesBinListWorkerSource(WorkManager workManager) {
    // A null from the module method causes a NullPointerException here, so a null worker source is
    // never injected.
    return Preconditions.checkNotNullFromProvides(BinListSdkModule.INSTANCE.providesBinListWorkerSource(workManager));
  }
}
