/*
 * Holds two Dagger modules for BasketViewModel. BindsModule puts the view model into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule contributes a String into a set.
 */
package ik.emerge.velsario.vend.modules.basket.ui;

import androidx.lifecycle.ViewModel;

import app.strings2.StringTable;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasketViewModel_HiltModules {
  private BasketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.modules.basket.ui.BasketViewModel")
    public abstract ViewModel binds(BasketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The contributed string is looked up in StringTable by numeric index instead of being
      // written as a literal.
      return StringTable.lookup(48284);
    }
  }
}
