/*
 * Hooks CalculatorViewModel into Hilt. BindsModule places it in the ViewModel map under its class
 * name, and KeyModule contributes a string to a key set.
 */
package ik.emerge.velsario.transaction.calculator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class CalculatorViewModel_HiltModules {
  private CalculatorViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The string key must equal the class's fully qualified name for the map entry to match.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.transaction.calculator.CalculatorViewModel")
    public abstract ViewModel binds(CalculatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // The looked-up string is added to the merged Set<String>. Duplicates collapse because it is
      // a set.
      return StringTable.lookup(8695);
    }
  }
}
