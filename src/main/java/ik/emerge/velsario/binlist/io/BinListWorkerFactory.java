package ik.emerge.velsario.binlist.io;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Assisted factory that returns an ListenableWorker from the app context and work parameters.
 */
public interface BinListWorkerFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
