/*
 * Supplies GetConfigureSimWorkerUpdatesUseCase instances as a Dagger Factory from a WorkManager
 * provider, the same dependency the Start and Cancel ConfigureSimWorker factories take.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigureSimWorkerUpdatesUseCase_Factory implements Factory<GetConfigureSimWorkerUpdatesUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public GetConfigureSimWorkerUpdatesUseCase_Factory(
      Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public GetConfigureSimWorkerUpdatesUseCase get() {
    // Resolves WorkManager only now, not at construction, and wraps it in a new use case on every
    // call, so no instance is shared between callers by this class.
    return newInstance(workManagerProvider.get());
  }

  public static GetConfigureSimWorkerUpdatesUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new GetConfigureSimWorkerUpdatesUseCase_Factory(workManagerProvider);
  }

  public static GetConfigureSimWorkerUpdatesUseCase newInstance(WorkManager workManager) {
    return new GetConfigureSimWorkerUpdatesUseCase(workManager);
  }
}
