/*
 * Registers BinListViewModel with the injection graph. BindsModule maps the view model's fully
 * qualified class name to it in the ViewModel map, and KeyModule adds one string to a set.
 */
package ik.emerge.velsario.binlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class BinListViewModel_HiltModules {
  private BinListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This creates no instance; the map entry points at whatever binding exists for
     * BinListViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.binlist.BinListViewModel")
    public abstract ViewModel binds(BinListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is whatever StringTable.lookup returns for this fixed index.
      return StringTable.lookup(62353);
    }
  }
}
