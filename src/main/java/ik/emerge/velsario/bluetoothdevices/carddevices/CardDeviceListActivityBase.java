/*
 * Base for CardDeviceListActivity that injects its members through the generated component once a
 * context is available. The constructor registers CardDeviceListContextListener, whose callback
 * calls inject(). The injected2 flag turns every later call into a no-op.
 */
package ik.emerge.velsario.bluetoothdevices.carddevices;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;

public abstract class CardDeviceListActivityBase extends IKBaseActivity {
  public boolean injected2 = false;

  public CardDeviceListActivityBase() {
    addOnContextAvailableListener(new CardDeviceListContextListener(this));
  }

  @Override
  public final void inject() {
    // Both casts require the running object to be a CardDeviceListActivity that implements
    // GeneratedComponentManager; otherwise the cast throws.
    if (!injected2) {
      injected2 = true;
      ((CardDeviceListInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCardDeviceListActivity((CardDeviceListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
