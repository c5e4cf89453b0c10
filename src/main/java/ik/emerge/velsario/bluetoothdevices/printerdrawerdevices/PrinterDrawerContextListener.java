/*
 * Forwards the activity's context-available callback to PrinterDrawerDeviceActivityBase.inject(),
 * so injection runs as soon as a context exists. The context argument is not used.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PrinterDrawerContextListener implements OnContextAvailableListener {
  public final PrinterDrawerDeviceActivityBase activityInjector;

  public PrinterDrawerContextListener(PrinterDrawerDeviceActivityBase activityInjector) {
    this.activityInjector = activityInjector;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.activityInjector.inject();
  }
}
