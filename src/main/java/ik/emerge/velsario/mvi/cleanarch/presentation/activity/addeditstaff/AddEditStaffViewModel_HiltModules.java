/*
 * Registers AddEditStaffViewModel with Dagger through two modules: KeyModule adds one string to a
 * set, and BindsModule maps the view model, as a ViewModel, under its class name.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.addeditstaff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class AddEditStaffViewModel_HiltModules {
  private AddEditStaffViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is whatever the table holds at this index, and the paired ProvideFactory
      // rejects a null result.
      return StringTable.lookup(39157);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.addeditstaff.AddEditStaffViewModel")
    public abstract ViewModel binds(AddEditStaffViewModel vm);
  }
}
