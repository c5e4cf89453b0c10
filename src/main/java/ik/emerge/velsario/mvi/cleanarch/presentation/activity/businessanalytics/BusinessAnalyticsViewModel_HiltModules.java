/*
 * Hilt modules that register BusinessAnalyticsViewModel with the view model multibindings.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds a
 * string to a set.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class BusinessAnalyticsViewModel_HiltModules {
  private BusinessAnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the constructor-injected view model under its fully qualified class name, so a lookup
     * with that exact string finds it.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics.BusinessAnalyticsViewModel")
    public abstract ViewModel binds(BusinessAnalyticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is whatever StringTable.resolve returns for this key; the provide factory
      // rejects a null result.
      return StringTable.resolve(61894);
    }
  }
}
