/*
 * Two Dagger modules for HelpViewModel. BindsModule adds it to a map of ViewModel bindings, keyed
 * by its fully qualified class name, and KeyModule adds one String to a set of strings.
 */
package ik.emerge.velsario.settings.modules.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.settings.modules.help.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is looked up from StringTable by numeric index rather than written as a
      // literal.
      return StringTable.get(60908);
    }
  }
}
