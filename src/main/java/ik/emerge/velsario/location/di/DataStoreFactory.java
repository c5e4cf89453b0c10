/*
 * Dagger factory that builds the location preferences DataStore. It pulls a Context and a
 * CoroutineScope from their providers and hands them to LocationPreferenceModule. get() is the
 * instance path the graph calls; provideDataStore does the same work on arguments that are already
 * resolved.
 */
package ik.emerge.velsario.location.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreFactory implements Factory<DataStore<Preferences>> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  public DataStoreFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // This class keeps no instance, so each get() resolves both providers again and re-runs the
    // module method.
    return provideDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static DataStoreFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new DataStoreFactory(contextProvider, scopeProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.providesLocationPreferencesDataStore(context, scope));
  }
}
