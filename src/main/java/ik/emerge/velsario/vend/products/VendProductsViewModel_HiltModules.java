/*
 * Declares two Dagger modules that register VendProductsViewModel: KeyModule adds one string to a
 * set of strings, and BindsModule puts the view model into a ViewModel map keyed by its fully
 * qualified class name.
 */
package ik.emerge.velsario.vend.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class VendProductsViewModel_HiltModules {
  private VendProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return StringTable.lookup(6929);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.products.VendProductsViewModel")
    public abstract ViewModel binds(VendProductsViewModel vm);
  }
}
