/*
 * Registers WalletViewModel with Dagger through two modules. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds a string read from
 * StringTable to a set of strings.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class WalletViewModel_HiltModules {
  /**
   * Private so the outer holder is never instantiated; it only groups the two nested modules.
   */
  private WalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return StringTable.lookup(18496);
    }
  }
}
