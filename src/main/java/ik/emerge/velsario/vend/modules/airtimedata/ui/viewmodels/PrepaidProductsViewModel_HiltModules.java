/*
 * Registers PrepaidProductsViewModel for injection through two Dagger modules. BindsModule puts
 * the view model into a map of ViewModel bindings under a string key that spells out its fully
 * qualified class name. KeyModule adds one string to a set of strings.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class PrepaidProductsViewModel_HiltModules {
  private PrepaidProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.PrepaidProductsViewModel")
    public abstract ViewModel binds(PrepaidProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is read from StringTable at runtime, so it depends on what that table holds
      // for key 68531.
      return StringTable.get(68531);
    }
  }
}
