/*
 * Declares the factory contract through which Hilt's WorkManager integration creates
 * ConfigureSimWorker from a Context and WorkerParameters.
 */
package com.velsario.iksdk.device.sim.domain;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ConfigureSimWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
