/*
 * Declares an assisted factory through which WorkerAssistedFactory builds BinListWorker instances
 * from a Context and WorkerParameters.
 */
package ik.emerge.velsario.binlist.io;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BinListWorker_AssistedFactory extends WorkerAssistedFactory<BinListWorker> {}
