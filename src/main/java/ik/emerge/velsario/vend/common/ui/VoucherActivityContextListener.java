package ik.emerge.velsario.vend.common.ui;

import android.content.Context;

/**
 * Hands context availability on to the activity's inject method.
 */
public final class VoucherActivityContextListener implements e.d_2 {
  public final VoucherActivityBase activity;

  public VoucherActivityContextListener(VoucherActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
