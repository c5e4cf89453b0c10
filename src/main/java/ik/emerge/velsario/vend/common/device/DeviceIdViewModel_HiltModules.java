/*
 * Registers DeviceIdViewModel in two Dagger multibindings. BindsModule adds it to a map of
 * ViewModels keyed by its fully qualified class name. KeyModule contributes one string to a set of
 * strings.
 */
package ik.emerge.velsario.vend.common.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class DeviceIdViewModel_HiltModules {
  private DeviceIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.vend.common.device.DeviceIdViewModel")
    public abstract ViewModel binds(
        DeviceIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The string is read from a table by index; the matching provide factory throws if this
      // returns null.
      return StringTable.lookup(10453);
    }
  }
}
