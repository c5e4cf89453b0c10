/*
 * Registers SplashViewModel with the view model lookup. BindsModule puts the instance into a map
 * under its class name. KeyModule adds a string from the string table to a set of keys.
 */
package ik.emerge.velsario.splashscreen.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.splashscreen.ui.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return StringTable.get(24674);
    }
  }
}
