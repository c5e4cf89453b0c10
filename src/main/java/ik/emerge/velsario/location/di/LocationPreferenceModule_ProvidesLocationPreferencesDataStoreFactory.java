/*
 * Supplies the DataStore<Preferences> used for location preferences, built by
 * LocationPreferenceModule from an Android Context and a CoroutineScope. get() resolves both
 * providers and calls the static providesLocationPreferencesDataStore, which delegates to the
 * module and throws if it returns null. This class keeps no instance, so whether one store is
 * reused across calls depends on the module method and on how this binding is scoped.
 */
package ik.emerge.velsario.location.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocationPreferenceModule_ProvidesLocationPreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LocationPreferenceModule_ProvidesLocationPreferencesDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesLocationPreferencesDataStore(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static LocationPreferenceModule_ProvidesLocationPreferencesDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new LocationPreferenceModule_ProvidesLocationPreferencesDataStoreFactory(contextProvider, coroutineScopeProvider);
  }

  /**
   * Context comes before the coroutine scope, matching the module method's parameter order.
   */
  public static DataStore<Preferences> providesLocationPreferencesDataStore(Context context,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.providesLocationPreferencesDataStore(context, coroutineScope));
  }
}
