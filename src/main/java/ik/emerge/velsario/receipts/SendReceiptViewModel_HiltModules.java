/*
 * Registers SendReceiptViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * ViewModel binding, and KeyModule adds a string from StringTable to a key set.
 */
package ik.emerge.velsario.receipts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class SendReceiptViewModel_HiltModules {
  private SendReceiptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is a literal class name, so renaming or moving SendReceiptViewModel means this
     * string must be updated too.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.receipts.SendReceiptViewModel")
    public abstract ViewModel binds(SendReceiptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // The set entry is read from StringTable by numeric index instead of being written as a
      // literal.
      return StringTable.lookup(40837);
    }
  }
}
