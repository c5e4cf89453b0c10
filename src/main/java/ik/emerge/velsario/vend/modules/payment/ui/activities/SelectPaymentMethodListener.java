package ik.emerge.velsario.vend.modules.payment.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Asks the activity to inject its members when its context becomes available.
 */
public final class SelectPaymentMethodListener implements OnContextAvailableListener {
  public final SelectPaymentMethodBase activity;

  public SelectPaymentMethodListener(SelectPaymentMethodBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Delegates to the activity, so the once-only check lives in one place shared with any other
    // caller of inject.
    activity.inject();
  }
}
