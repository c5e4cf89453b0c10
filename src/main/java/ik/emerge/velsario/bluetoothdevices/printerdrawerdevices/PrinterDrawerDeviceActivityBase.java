/*
 * Base for PrinterDrawerDeviceActivity that injects its members through the generated component
 * once. The constructor registers PrinterDrawerContextListener to call inject() when a context is
 * available. The injected3 flag makes repeat calls do nothing.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;

public abstract class PrinterDrawerDeviceActivityBase extends IKBaseActivity {
  public boolean injected3 = false;

  public PrinterDrawerDeviceActivityBase() {
    addOnContextAvailableListener(new PrinterDrawerContextListener(this));
  }

  @Override
  public final void inject() {
    // Both casts need the running object to be a PrinterDrawerDeviceActivity that implements
    // GeneratedComponentManager; otherwise the cast throws.
    if (!injected3) {
      injected3 = true;
      ((PrinterDrawerDeviceInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPrinterDrawerDeviceActivity((PrinterDrawerDeviceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
