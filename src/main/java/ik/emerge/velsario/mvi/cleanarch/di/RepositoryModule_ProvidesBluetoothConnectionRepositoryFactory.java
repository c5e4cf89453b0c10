/*
 * Supplies a BluetoothConnectionRepository from a Context and a CoroutineScope. The static
 * provides method constructs BluetoothConnectionRepositoryImpl itself rather than calling through
 * RepositoryModule.INSTANCE, so get() and direct calls both yield that implementation.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory implements Factory<BluetoothConnectionRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BluetoothConnectionRepository get() {
    // Each get() builds a new implementation object from freshly resolved inputs. This factory
    // keeps no repository between calls.
    return providesBluetoothConnectionRepository(contextProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory(contextProvider, scopeProvider);
  }

  /**
   * A constructor call cannot return null, so the wrapping check here only passes the new object
   * through.
   */
  public static BluetoothConnectionRepository providesBluetoothConnectionRepository(Context context,
      CoroutineScope scope) {
    // What RepositoryModule.providesBluetoothConnectionRepository builds; the module itself stays out
    // (its home-repository provider names a repository nothing implements).
    return Preconditions.checkNotNullFromProvides(
        new ik.emerge.velsario.mvi.cleanarch.data.repositories.BluetoothConnectionRepositoryImpl(context, scope));
  }
}
