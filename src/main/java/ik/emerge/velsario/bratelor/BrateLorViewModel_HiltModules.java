/*
 * Registers BrateLorViewModel with the dependency graph in two ways: BindsModule puts it in a
 * string-keyed map of ViewModel bindings, and KeyModule adds a string to a set of keys. The two
 * modules hold no state and are not instantiated, as both constructors are private.
 */
package ik.emerge.velsario.bratelor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class BrateLorViewModel_HiltModules {
  private BrateLorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the view model as ViewModel lets a lookup by this key return it without knowing its
     * concrete type.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.bratelor.BrateLorViewModel")
    public abstract ViewModel binds(BrateLorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The key is read from StringTable rather than written as a literal; a null result is
      // rejected by the factory that wraps this method.
      return StringTable.lookup(22423);
    }
  }
}
