package com.velsario.iksdk.device.sim.domain;

import androidx.work.ListenableWorker;

import worker.WorkerAssistedFactory;

public interface ConfigureSimWorker_HiltModule {
  /**
   * Exposes this worker's assisted factory under the common WorkerAssistedFactory type.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(ConfigureSimWorker_AssistedFactory factory);
}
