/*
 * Registers EnvironmentViewModel for Hilt's view model lookup. BindsModule puts the instance into
 * a String-keyed ViewModel map under the view model's class name, and KeyModule adds a key string
 * to a set.
 */
package ik.emerge.velsario.environment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class EnvironmentViewModel_HiltModules {
  private EnvironmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.environment.EnvironmentViewModel")
    public abstract ViewModel binds(EnvironmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The key string is fetched from StringTable by index at provision time rather than written
      // as a literal.
      return StringTable.lookup(24164);
    }
  }
}
