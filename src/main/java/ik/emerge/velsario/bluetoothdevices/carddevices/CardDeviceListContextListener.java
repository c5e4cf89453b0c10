/*
 * Forwards the activity's context-available callback to CardDeviceListActivityBase.inject(), so
 * injection runs as soon as a context exists. The context argument itself is ignored.
 */
package ik.emerge.velsario.bluetoothdevices.carddevices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CardDeviceListContextListener implements OnContextAvailableListener {
  public final CardDeviceListActivityBase activityInjector;

  public CardDeviceListContextListener(CardDeviceListActivityBase activityInjector) {
    this.activityInjector = activityInjector;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.activityInjector.inject();
  }
}
