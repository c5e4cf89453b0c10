/*
 * Registers VendViewModel in two Dagger multibindings. BindsModule adds it to a map of ViewModels
 * keyed by its fully qualified class name. KeyModule adds a string to a set of strings.
 */
package ik.emerge.velsario.vend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class VendViewModel_HiltModules {
  private VendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.VendViewModel")
    public abstract ViewModel binds(
        VendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The string is read from a table by index; the matching provide factory rejects a null
      // result, so this lookup must return a value.
      return StringTable.lookup(31438);
    }
  }
}
