/*
 * Creates the preferences DataStore for device settings from an Android Context and a
 * CoroutineScope. get() requests both dependencies, Context first, and passes them to
 * SettingsPreferenceModule.INSTANCE. DefaultProfileDeviceSettings_Factory and the
 * ProfileDeviceSettings factory both take a provider of this same DataStore type, so they work on
 * one store only when this binding is scoped.
 */
package ik.emerge.velsario.settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsPreferenceModule_ProvidesDeviceSettingsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SettingsPreferenceModule_ProvidesDeviceSettingsDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesDeviceSettingsDataStore(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static SettingsPreferenceModule_ProvidesDeviceSettingsDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SettingsPreferenceModule_ProvidesDeviceSettingsDataStoreFactory(contextProvider, coroutineScopeProvider);
  }

  /**
   * The CoroutineScope is passed straight through to the module method alongside the Context; a
   * null result throws NullPointerException.
   */
  public static DataStore<Preferences> providesDeviceSettingsDataStore(Context context,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(SettingsPreferenceModule.INSTANCE.providesDeviceSettingsDataStore(context, coroutineScope));
  }
}
