/*
 * Declares two Dagger modules for the payment view model. BindsModule puts the view model in a
 * String-keyed ViewModel map, and KeyModule contributes one string to a set of strings.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class TopPaymentViewModel_HiltModules {
  private TopPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the view model's fully qualified class name, which is used to find this entry in
     * the map.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment.TopPaymentViewModel")
    public abstract ViewModel binds(TopPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return StringTable.lookup(63430);
    }
  }
}
