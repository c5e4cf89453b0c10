/*
 * Context-available callback that starts field injection: once the activity's context exists, it
 * calls inject() on the activity it was built with.
 */
package ik.emerge.velsario.base.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
  public final GeneratedComponentActivity activity;

  public ActivityInjectListener(GeneratedComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
