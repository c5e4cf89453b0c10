/*
 * Registers TransactionHistoryViewModel with Hilt. BindsModule maps it as a ViewModel under its
 * class-name string key, and KeyModule contributes a string to a set.
 */
package ik.emerge.velsario.transactionhistory.history.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class TransactionHistoryViewModel_HiltModules {
  private TransactionHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.transactionhistory.history.ui.TransactionHistoryViewModel")
    public abstract ViewModel binds(TransactionHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is not a literal; it is resolved at call time through StringTable.lookup.
      return StringTable.lookup(13776);
    }
  }
}
