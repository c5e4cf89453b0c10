/*
 * Declares two Dagger modules for MorePaymentOptionsViewModel: BindsModule adds the view model to
 * a string-keyed map of ViewModel bindings, and KeyModule contributes one string to a set of
 * strings. The outer class only groups them and cannot be instantiated.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class MorePaymentOptionsViewModel_HiltModules {
  private MorePaymentOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions.MorePaymentOptionsViewModel")
    public abstract ViewModel binds(MorePaymentOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is looked up in StringTable by numeric index, so changing the index changes
      // the key contributed.
      return StringTable.getKey(19202);
    }
  }
}
