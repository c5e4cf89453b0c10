/*
 * Hilt modules that register IKBaseViewModel. KeyModule adds a string to a set, and BindsModule
 * maps the view model under a string key into a map of ViewModel.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class IKBaseViewModel_HiltModules {
  private IKBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry comes from a string table lookup rather than a literal.
      return StringTable.get(62101);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseViewModel")
    public abstract ViewModel binds(IKBaseViewModel vm);
  }
}
