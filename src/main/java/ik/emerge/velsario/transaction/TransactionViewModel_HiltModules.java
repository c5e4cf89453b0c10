/*
 * Registers TransactionViewModel with Hilt through two Dagger modules. BindsModule maps the view
 * model into a ViewModel map keyed by its fully qualified class name. KeyModule contributes a
 * string to a set of keys.
 */
package ik.emerge.velsario.transaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class TransactionViewModel_HiltModules {
  private TransactionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds needs no body. Dagger routes the TransactionViewModel binding into the map entry under
     * this string key.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.transaction.TransactionViewModel")
    public abstract ViewModel binds(TransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // The returned string joins the Set<String> multibinding alongside every other module's
      // contribution.
      return StringTable.lookup(18933);
    }
  }
}
