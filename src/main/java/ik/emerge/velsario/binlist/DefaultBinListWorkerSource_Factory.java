/*
 * Creates DefaultBinListWorkerSource from a WorkManager. get() fetches the WorkManager from its
 * provider on each call and passes it to newInstance, which calls the constructor.
 */
package ik.emerge.velsario.binlist;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBinListWorkerSource_Factory implements Factory<DefaultBinListWorkerSource> {
  private final Provider<WorkManager> workManagerProvider;

  public DefaultBinListWorkerSource_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DefaultBinListWorkerSource get() {
    return newInstance(workManagerProvider.get());
  }

  public static DefaultBinListWorkerSource_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new DefaultBinListWorkerSource_Factory(workManagerProvider);
  }

  /**
   * A direct path for callers that already hold a WorkManager; it skips the provider entirely.
   */
  public static DefaultBinListWorkerSource newInstance(WorkManager workManager) {
    return new DefaultBinListWorkerSource(workManager);
  }
}
