/*
 * Declares the two Dagger modules that register AboutViewModel with Hilt. BindsModule adds the
 * view model to a string-keyed map of ViewModel bindings, and KeyModule contributes one String to
 * a multibound set.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, so a lookup by that name returns this view
     * model's binding.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice.AboutViewModel")
    public abstract ViewModel binds(AboutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(
    ) {
      // The returned value joins a set, so a duplicate contributed by another module collapses
      // into one entry.
      return StringTable.lookup(24078);
    }
  }
}
