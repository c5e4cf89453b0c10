/*
 * Supplies CancelConfigureSimWorkerUseCase instances as a Dagger Factory by pairing a stored
 * WorkManager provider with the use case constructor. create() or the public constructor builds
 * the factory, get() resolves the provider, and newInstance() does the construction.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelConfigureSimWorkerUseCase_Factory implements Factory<CancelConfigureSimWorkerUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public CancelConfigureSimWorkerUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    // Keeps the provider unresolved, so no WorkManager is requested until get() runs.
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public CancelConfigureSimWorkerUseCase get() {
    return newInstance(workManagerProvider.get());
  }

  public static CancelConfigureSimWorkerUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new CancelConfigureSimWorkerUseCase_Factory(workManagerProvider);
  }

  public static CancelConfigureSimWorkerUseCase newInstance(WorkManager workManager) {
    return new CancelConfigureSimWorkerUseCase(workManager);
  }
}
