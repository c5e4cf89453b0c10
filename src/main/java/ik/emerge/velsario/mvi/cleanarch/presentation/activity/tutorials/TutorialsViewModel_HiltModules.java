/*
 * Holds two Dagger modules that register TutorialsViewModel with Hilt's view model lookup.
 * KeyModule adds one string to a multibound set. BindsModule binds the class into a ViewModel map,
 * keyed by its fully qualified name.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

/**
 * Modules that register TutorialsViewModel as a Hilt view model.
 */
public final class TutorialsViewModel_HiltModules {
  private TutorialsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The value is looked up in StringTable by a fixed index; because it goes into a set, equal
      // strings from several modules collapse into one entry.
      return StringTable.lookup(47840);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials.TutorialsViewModel")
    public abstract ViewModel binds(TutorialsViewModel vm);
  }
}
