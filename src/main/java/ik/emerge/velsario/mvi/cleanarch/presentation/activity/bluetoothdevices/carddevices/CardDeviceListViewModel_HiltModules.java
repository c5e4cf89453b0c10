/*
 * Hooks CardDeviceListViewModel into Dagger with two modules: KeyModule contributes one string
 * from the string table to a set, and BindsModule adds the view model to a ViewModel map keyed by
 * its class name.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class CardDeviceListViewModel_HiltModules {
  private CardDeviceListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return StringTable.lookup(45957);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices.CardDeviceListViewModel")
    public abstract ViewModel binds(CardDeviceListViewModel vm);
  }
}
