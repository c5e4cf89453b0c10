/*
 * Declares two Dagger modules for MerchantStatusViewModel: BindsModule adds the view model to a
 * string-keyed map of ViewModel bindings, and KeyModule adds one string to a set of strings. The
 * outer class only groups them and cannot be instantiated.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.merchantstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class MerchantStatusViewModel_HiltModules {
  private MerchantStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.merchantstatus.MerchantStatusViewModel")
    public abstract ViewModel binds(MerchantStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is read from StringTable by numeric index rather than written as a literal,
      // so changing the index changes the contributed key.
      return StringTable.getKey(37028);
    }
  }
}
