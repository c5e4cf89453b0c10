/*
 * Two Dagger modules register SelectPaymentViewModel. BindsModule adds the view model to a
 * string-keyed map of ViewModel bindings, and KeyModule adds one string to a set of strings. The
 * holder class itself cannot be instantiated.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class SelectPaymentViewModel_HiltModules {
  private SelectPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod.SelectPaymentViewModel")
    public abstract ViewModel binds(SelectPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned value must not be null, because the provide factory rejects null.
      return StringTable.get(12834);
    }
  }
}
