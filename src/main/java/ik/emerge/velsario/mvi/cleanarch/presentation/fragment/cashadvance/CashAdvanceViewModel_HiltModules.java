/*
 * Groups two Dagger modules for CashAdvanceViewModel. BindsModule puts the ViewModel into a map of
 * ViewModels keyed by its fully qualified class name. KeyModule adds a StringTable string into a
 * set of strings.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class CashAdvanceViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private CashAdvanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance.CashAdvanceViewModel")
    public abstract ViewModel binds(CashAdvanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must not return null, because the matching ProvideFactory checks this result with
      // checkNotNullFromProvides.
      return StringTable.get(58313);
    }
  }
}
