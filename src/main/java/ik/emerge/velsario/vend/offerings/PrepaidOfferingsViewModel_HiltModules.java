/*
 * Registers PrepaidOfferingsViewModel with Dagger. BindsModule puts it into the ViewModel map
 * under its fully qualified class name. KeyModule contributes a string from StringTable to a set
 * of strings.
 */
package ik.emerge.velsario.vend.offerings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class PrepaidOfferingsViewModel_HiltModules {
  private PrepaidOfferingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.offerings.PrepaidOfferingsViewModel")
    public abstract ViewModel binds(PrepaidOfferingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The result passes through a non-null check in KeyModule's provide factory before Dagger
      // uses it.
      return StringTable.lookup(32761);
    }
  }
}
