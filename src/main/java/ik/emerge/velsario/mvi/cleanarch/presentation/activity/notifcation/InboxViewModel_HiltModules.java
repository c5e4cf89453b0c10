/*
 * Declares two Dagger modules for InboxViewModel: BindsModule adds the view model to a
 * string-keyed map of ViewModel bindings, and KeyModule contributes one string to a set of
 * strings. The outer class only groups them and cannot be instantiated.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation.InboxViewModel")
    public abstract ViewModel binds(InboxViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is a StringTable lookup by numeric index, not a literal.
      return StringTable.getKey(22410);
    }
  }
}
