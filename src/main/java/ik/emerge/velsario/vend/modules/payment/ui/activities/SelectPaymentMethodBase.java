package ik.emerge.velsario.vend.modules.payment.ui.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Base activity that has its members injected once its context is available.
 */
public abstract class SelectPaymentMethodBase extends IKBaseActivity {

  // Set once the members have been injected.
  public boolean injected=false;

  public SelectPaymentMethodBase() {
    addOnContextAvailableListener(new SelectPaymentMethodListener(this));
  }

  /**
   * The casts fail at run time unless the concrete subclass implements
   * GeneratedComponentManagerHolder and is a SelectPaymentMethodActivity.
   */
  @Override
  public final void inject() {
    // Set before injecting, so a failed injection is not retried on later callbacks.
    if(injected == false) {
      injected = true;
      ((SelectPaymentMethodInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SelectPaymentMethodActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
