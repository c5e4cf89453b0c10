package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

/**
 * Private constructor, because the outer class only groups the nested modules.
 */
public final class CurrentPasswordViewModel_HiltModules {
  private CurrentPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword.CurrentPasswordViewModel")
    public abstract ViewModel binds(CurrentPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must return non-null, because the matching ProvideFactory checks this result with
      // checkNotNullFromProvides.
      return StringTable.get(5453);
    }
  }
}
