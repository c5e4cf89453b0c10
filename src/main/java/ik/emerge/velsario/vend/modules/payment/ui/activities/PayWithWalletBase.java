package ik.emerge.velsario.vend.modules.payment.ui.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Base activity that has its members injected once its context is available.
 */
public abstract class PayWithWalletBase extends IKBaseActivity {

  // Set once the members have been injected.
  public boolean injected=false;

  public PayWithWalletBase() {
    addOnContextAvailableListener(new PayWithWalletListener(this));
  }

  /**
   * The casts fail at run time unless the concrete subclass implements
   * GeneratedComponentManagerHolder and is a PayWithIKWalletActivity.
   */
  @Override
  public final void inject() {
    // Set before injecting, so a failed injection is not retried.
    if(injected == false) {
      injected = true;
      ((PayWithWalletInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PayWithIKWalletActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
