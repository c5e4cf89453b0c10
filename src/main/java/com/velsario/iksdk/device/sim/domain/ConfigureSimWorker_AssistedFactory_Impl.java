/*
 * Adapts ConfigureSimWorker_Factory to the ConfigureSimWorker_AssistedFactory interface. create()
 * forwards the Context and WorkerParameters to the delegate, which adds the injected dependencies.
 */
package com.velsario.iksdk.device.sim.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfigureSimWorker_AssistedFactory_Impl implements ConfigureSimWorker_AssistedFactory {
  private final ConfigureSimWorker_Factory delegateFactory;

  public ConfigureSimWorker_AssistedFactory_Impl(ConfigureSimWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfigureSimWorker create(Context context, WorkerParameters workerParams) {
    // The return type narrows ListenableWorker to ConfigureSimWorker.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<ConfigureSimWorker_AssistedFactory> create(
      ConfigureSimWorker_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned Provider yields that
    // same adapter.
    return InstanceFactory.create(new ConfigureSimWorker_AssistedFactory_Impl(delegateFactory));
  }
}
