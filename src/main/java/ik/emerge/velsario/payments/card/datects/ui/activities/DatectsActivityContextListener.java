/*
 * Forwards the context-available callback to DatectsCardPaymentActivityBase.inject; the injected
 * flag on the activity keeps repeated callbacks from injecting again.
 */
package ik.emerge.velsario.payments.card.datects.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DatectsActivityContextListener implements OnContextAvailableListener {
  public final DatectsCardPaymentActivityBase activity;

  public DatectsActivityContextListener(DatectsCardPaymentActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
