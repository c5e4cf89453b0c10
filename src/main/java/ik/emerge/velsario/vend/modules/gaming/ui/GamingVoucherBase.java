package ik.emerge.velsario.vend.modules.gaming.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ik.emerge.velsario.vend.common.ui.VoucherActivity;

/**
 * Base activity that has its members injected once its context is available.
 */
public abstract class GamingVoucherBase extends VoucherActivity {

  // Set once the members have been injected.
  public boolean injected=false;

  public GamingVoucherBase() {
    addOnContextAvailableListener(new GamingVoucherListener(this));
  }

  /**
   * The casts fail at run time unless the concrete subclass implements
   * GeneratedComponentManagerHolder and is a GamingVoucherActivity.
   */
  @Override
  public final void inject() {
    // Set before injecting, so a failed injection is not retried.
    if(injected == false) {
      injected = true;
      ((GamingVoucherInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GamingVoucherActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
