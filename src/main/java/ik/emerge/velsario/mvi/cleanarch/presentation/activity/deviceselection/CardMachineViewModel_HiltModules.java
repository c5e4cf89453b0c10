/*
 * Supplies two Dagger modules for CardMachineViewModel: BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes one string to a
 * string set.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class CardMachineViewModel_HiltModules {
  private CardMachineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection.CardMachineViewModel")
    public abstract ViewModel binds(CardMachineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the StringTable entry at index 60032 as that set element.
      return StringTable.get(60032);
    }
  }
}
