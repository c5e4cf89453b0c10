/*
 * Supplies StartConfigureSimWorkerUseCase instances as a Dagger Factory from a WorkManager
 * provider, matching the Cancel and GetConfigureSimWorkerUpdates factories.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartConfigureSimWorkerUseCase_Factory implements Factory<StartConfigureSimWorkerUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public StartConfigureSimWorkerUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public StartConfigureSimWorkerUseCase get() {
    // WorkManager is requested from the provider on each call, and the result goes into a new use
    // case through newInstance().
    return newInstance(workManagerProvider.get());
  }

  public static StartConfigureSimWorkerUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new StartConfigureSimWorkerUseCase_Factory(workManagerProvider);
  }

  public static StartConfigureSimWorkerUseCase newInstance(WorkManager workManager) {
    return new StartConfigureSimWorkerUseCase(workManager);
  }
}
