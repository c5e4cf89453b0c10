/*
 * Dagger factory for LocationRepository2. It resolves a DataStore<Preferences> from its provider
 * and passes it to LocationPreferenceModule.provideLocalLocationPreferences, so this store rests
 * on whatever DataStore binding the graph supplies.
 */
package ik.emerge.velsario.location.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationRepository2;

public final class LocalStoreFactory implements Factory<LocationRepository2> {
  public final javax.inject.Provider<DataStore<Preferences>> dataStoreProvider;

  public LocalStoreFactory(javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocationRepository2 get() {
    return provideLocalStore(dataStoreProvider.get());
  }

  public static LocalStoreFactory create(javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocalStoreFactory(dataStoreProvider);
  }

  public static LocationRepository2 provideLocalStore(DataStore<Preferences> dataStore) {
    // If the module returns null, a NullPointerException is thrown here instead of the null
    // reaching dependents.
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.provideLocalLocationPreferences(dataStore));
  }
}
