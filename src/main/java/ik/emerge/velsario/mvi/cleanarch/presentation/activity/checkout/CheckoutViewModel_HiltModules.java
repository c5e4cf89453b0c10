/*
 * Supplies two Dagger modules for CheckoutViewModel: BindsModule adds the view model to a
 * ViewModel map under its class-name key, and KeyModule adds one string to a string set.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the StringTable entry at index 66872, which becomes the set element.
      return StringTable.get(66872);
    }
  }
}
