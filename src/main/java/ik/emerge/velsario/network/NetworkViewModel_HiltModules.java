/*
 * Holds two Dagger modules for NetworkViewModel. BindsModule adds it to a ViewModel map under its
 * fully qualified class name, and KeyModule adds one string to a set of strings.
 */
package ik.emerge.velsario.network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

/**
 * Hilt modules that bind NetworkViewModel into the view model map and provide its key.
 */
public final class NetworkViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the modules and is never
   * instantiated.
   */
  private NetworkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is a literal string and must match whatever code looks the view model up in the
     * map.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.network.NetworkViewModel")
    public abstract ViewModel binds(NetworkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is read from StringTable when provide runs, not written as a literal.
      return StringTable.lookup(67034);
    }
  }
}
