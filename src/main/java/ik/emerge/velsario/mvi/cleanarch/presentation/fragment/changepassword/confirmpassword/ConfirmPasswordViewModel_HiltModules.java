/*
 * Groups two Dagger modules for ConfirmPasswordViewModel. BindsModule enters the ViewModel into a
 * map of ViewModels under its fully qualified class name. KeyModule contributes a StringTable
 * string to a set of strings.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class ConfirmPasswordViewModel_HiltModules {
  private ConfirmPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword.ConfirmPasswordViewModel")
    public abstract ViewModel binds(ConfirmPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must return non-null, because
      // ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory checks this result with
      // checkNotNullFromProvides.
      return StringTable.get(12038);
    }
  }
}
