/*
 * Forwards the context-available callback to the activity's inject method, which guards against
 * running twice.
 */
package ik.emerge.velsario.manage.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MoreActivityContextListener implements OnContextAvailableListener {
  public final MoreActivityBase activity;

  public MoreActivityContextListener(MoreActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
