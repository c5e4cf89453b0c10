/*
 * Registers VasProductsViewModel through two Dagger modules. BindsModule adds it to the ViewModel
 * map under a key that spells out its fully qualified class name. KeyModule contributes one string
 * to a set of strings.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class VasProductsViewModel_HiltModules {
  private VasProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.VasProductsViewModel")
    public abstract ViewModel binds(VasProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The contributed value is looked up in StringTable at runtime under key 179, so the set
      // entry follows that table's contents.
      return StringTable.get(179);
    }
  }
}
