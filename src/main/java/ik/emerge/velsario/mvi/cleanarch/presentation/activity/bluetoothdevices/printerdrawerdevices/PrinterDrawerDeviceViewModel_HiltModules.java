/*
 * Gives Dagger two modules for PrinterDrawerDeviceViewModel: KeyModule puts one string from the
 * string table into a set, and BindsModule binds the view model into a ViewModel map under its
 * fully qualified class name.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class PrinterDrawerDeviceViewModel_HiltModules {
  /**
   * Private constructors keep the outer class and its modules from being instantiated.
   */
  private PrinterDrawerDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return StringTable.lookup(24061);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceViewModel")
    public abstract ViewModel binds(PrinterDrawerDeviceViewModel vm);
  }
}
