/*
 * Hilt modules that register DatectsCardPaymentViewModel with the view model multibindings.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds a
 * string to a set.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class DatectsCardPaymentViewModel_HiltModules {
  private DatectsCardPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the constructor-injected view model under its fully qualified class name, so a lookup
     * with that exact string finds it.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.DatectsCardPaymentViewModel")
    public abstract ViewModel binds(DatectsCardPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is whatever StringTable.resolve returns for this key; the provide factory
      // rejects a null result.
      return StringTable.resolve(15236);
    }
  }
}
