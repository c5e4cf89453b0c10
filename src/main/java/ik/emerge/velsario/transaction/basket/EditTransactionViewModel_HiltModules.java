/*
 * Makes EditTransactionViewModel available to Hilt. BindsModule enters it into the ViewModel map
 * under its fully qualified class name. KeyModule adds a string to the key set.
 */
package ik.emerge.velsario.transaction.basket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class EditTransactionViewModel_HiltModules {
  private EditTransactionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key is the literal class name. Renaming or moving the class without updating this
     * string breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.transaction.basket.EditTransactionViewModel")
    public abstract ViewModel binds(EditTransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // The string from the table is contributed into a Set<String> that Dagger merges across
      // modules.
      return StringTable.lookup(61155);
    }
  }
}
