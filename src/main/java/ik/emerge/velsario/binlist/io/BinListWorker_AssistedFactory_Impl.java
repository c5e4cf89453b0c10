/*
 * Implements BinListWorker_AssistedFactory by handing each create call to a BinListWorker_Factory,
 * which adds the injected dependencies to the runtime Context and WorkerParameters. The static
 * create wraps one new instance in a Provider, so every get on that Provider returns the same
 * factory object.
 */
package ik.emerge.velsario.binlist.io;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BinListWorker_AssistedFactory_Impl implements BinListWorker_AssistedFactory {
  private final BinListWorker_Factory delegateFactory;

  BinListWorker_AssistedFactory_Impl(BinListWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BinListWorker create(Context context, WorkerParameters parameters) {
    // The context and parameters pass through unchanged; all other constructor arguments come from
    // the delegate's providers.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<BinListWorker_AssistedFactory> create(
      BinListWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BinListWorker_AssistedFactory_Impl(delegateFactory));
  }
}
