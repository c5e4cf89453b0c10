/*
 * Holds two Dagger modules for SendPayLinkViewModel. BindsModule adds the view model to a map of
 * ViewModel entries keyed by its fully qualified class name. KeyModule contributes one string to a
 * set of strings.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class SendPayLinkViewModel_HiltModules {
  private SendPayLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink.SendPayLinkViewModel")
    public abstract ViewModel binds(SendPayLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the string that StringTable holds at a fixed index.
      return StringTable.lookup(24117);
    }
  }
}
