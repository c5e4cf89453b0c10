package ik.emerge.velsario.vend.modules.gaming.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Asks the activity to inject its members when its context becomes available.
 */
public final class GamingVoucherListener implements OnContextAvailableListener {
  public final GamingVoucherBase activity;

  public GamingVoucherListener(GamingVoucherBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Delegates to the activity, so the once-only check lives in one place shared with any other
    // caller.
    activity.inject();
  }
}
