/*
 * Binds ConfigureSimWorker_AssistedFactory as the WorkerAssistedFactory that Hilt uses to create
 * ConfigureSimWorker.
 */
package com.velsario.iksdk.device.sim.domain;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ConfigureSimWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(ConfigureSimWorker_AssistedFactory factory);
}
