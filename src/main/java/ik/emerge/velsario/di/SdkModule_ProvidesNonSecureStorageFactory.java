/*
 * Creates the non-secure storage binding from a Context and a Dispatcher through SdkModule's
 * providesNonSecureStorage. The factory uses neither input itself; both go straight to the module
 * method.
 */
package ik.emerge.velsario.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.Dispatcher;
import shared.NonSecureStorage;

public final class SdkModule_ProvidesNonSecureStorageFactory implements Factory<NonSecureStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public SdkModule_ProvidesNonSecureStorageFactory(Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NonSecureStorage get() {
    // Both providers are called on every get(), Context first. Whether the same Context or
    // Dispatcher is reused depends on how those providers are scoped upstream.
    return providesNonSecureStorage(contextProvider.get(), dispatcherProvider.get());
  }

  public static SdkModule_ProvidesNonSecureStorageFactory create(
      Provider<Context> contextProvider, Provider<Dispatcher> dispatcherProvider) {
    return new SdkModule_ProvidesNonSecureStorageFactory(contextProvider, dispatcherProvider);
  }

  public static NonSecureStorage providesNonSecureStorage(Context context, Dispatcher dispatcher) {
    // Rejects a null storage with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesNonSecureStorage(context, dispatcher));
  }
}
