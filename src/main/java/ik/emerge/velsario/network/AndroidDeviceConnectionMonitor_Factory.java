/*
 * Builds AndroidDeviceConnectionMonitor objects from a Context provider and a DispatcherProvider
 * provider. get() takes one value from each and forwards them to newInstance, which calls the
 * monitor's constructor with the context first and the dispatcher provider second.
 */
package ik.emerge.velsario.network;

import android.content.Context;

import dagger.internal.Factory;

import ik.emerge.velsario.helper.DispatcherProvider;

import javax.inject.Provider;

public final class AndroidDeviceConnectionMonitor_Factory implements Factory<AndroidDeviceConnectionMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AndroidDeviceConnectionMonitor_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AndroidDeviceConnectionMonitor get() {
    // Nothing is kept between calls, so every get() returns a new monitor.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static AndroidDeviceConnectionMonitor_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AndroidDeviceConnectionMonitor_Factory(contextProvider, dispatcherProvider);
  }

  public static AndroidDeviceConnectionMonitor newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new AndroidDeviceConnectionMonitor(context, dispatcherProvider);
  }
}
