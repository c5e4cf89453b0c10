/*
 * Two Dagger modules for MerchantDetailsViewModel. BindsModule adds it to the map of ViewModel
 * bindings under its fully qualified class name, and KeyModule contributes one String to a string
 * set.
 */
package ik.emerge.velsario.settings.modules.merchantdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class MerchantDetailsViewModel_HiltModules {
  private MerchantDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsViewModel")
    public abstract ViewModel binds(MerchantDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is read from StringTable by numeric index rather than written as a literal.
      return StringTable.get(10734);
    }
  }
}
