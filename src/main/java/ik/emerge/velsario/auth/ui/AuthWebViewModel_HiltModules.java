/*
 * Registers AuthWebViewModel with the injection graph in two parts. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds one
 * string to a set.
 */
package ik.emerge.velsario.auth.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class AuthWebViewModel_HiltModules {
  private AuthWebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds creates no instance here; it maps the key to whatever binding exists for
     * AuthWebViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.auth.ui.AuthWebViewModel")
    public abstract ViewModel binds(AuthWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is whatever StringTable.lookup returns for this fixed index.
      return StringTable.lookup(27422);
    }
  }
}
