/*
 * Supplies AndroidNonSecureStorage objects to a Dagger graph. Each get() fetches a Context and a
 * DispatcherProvider from the injected providers and passes both to newInstance, which builds a
 * new storage object. The constructor takes the context first and the dispatcher provider second.
 */
package com.velsario.iksdk.android.common.storage;

import android.content.Context;

import com.velsario.iksdk.core.ext.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNonSecureStorage_Factory implements Factory<AndroidNonSecureStorage> {
  private final Provider<Context> contextProvider;

  /**
   * The field is named after the type it provides, but it holds a Provider of a
   * DispatcherProvider, not the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AndroidNonSecureStorage_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AndroidNonSecureStorage get() {
    // Both dependencies are resolved afresh on each call, so a scoped or unscoped provider decides
    // whether they are shared.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static AndroidNonSecureStorage_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AndroidNonSecureStorage_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Builds storage directly from ready instances, without going through the providers.
   */
  public static AndroidNonSecureStorage newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new AndroidNonSecureStorage(context, dispatcherProvider);
  }
}
