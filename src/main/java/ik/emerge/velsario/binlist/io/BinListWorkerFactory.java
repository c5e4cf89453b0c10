package ik.emerge.velsario.binlist.io;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.m_2;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Assisted factory that returns an m_2 from the app context and work parameters.
 */
public interface BinListWorkerFactory extends WorkerAssistedFactory {
  @Override
  m_2 create(Context appContext, WorkerParameters params);
}
