/*
 * Dagger factory that returns the KeyModule string after a null check; it has no state, so create
 * returns one shared instance from InstanceHolder.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinterDrawerDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrinterDrawerDeviceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrinterDrawerDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does once, on the first create
     * call.
     */
    private static final PrinterDrawerDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterDrawerDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
