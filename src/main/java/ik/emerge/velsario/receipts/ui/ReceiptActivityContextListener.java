/*
 * Listener registered by BaseReceiptActivity that forwards the context-available event to the
 * activity's inject(), ignoring the context it receives.
 */
package ik.emerge.velsario.receipts.ui;

import android.content.Context;

public final class ReceiptActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final BaseReceiptActivity activity;

  public ReceiptActivityContextListener(BaseReceiptActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
