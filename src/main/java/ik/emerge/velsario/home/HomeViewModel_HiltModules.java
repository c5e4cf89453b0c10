/*
 * Registers HomeViewModel for Hilt's view model lookup through two Dagger modules inside a holder
 * class that cannot be instantiated.
 */
package ik.emerge.velsario.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds HomeViewModel to a String-keyed map of ViewModel bindings, under its fully qualified
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Contributes one String to a set multibinding, read from StringTable at a fixed index.
      return StringTable.lookup(5622);
    }
  }
}
