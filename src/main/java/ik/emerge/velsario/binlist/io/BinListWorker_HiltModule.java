/*
 * Adds BinListWorker_AssistedFactory to a map of worker factories keyed by a string, so that a
 * lookup under BinListWorker's fully qualified class name yields the factory that builds it.
 */
package ik.emerge.velsario.binlist.io;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BinListWorker_HiltModule {
  /**
   * The key string must match the worker's class name exactly, or lookups by that name miss this
   * entry.
   */
  @Binds
  @IntoMap
  @StringKey("ik.emerge.velsario.binlist.io.BinListWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(BinListWorker_AssistedFactory factory);
}
