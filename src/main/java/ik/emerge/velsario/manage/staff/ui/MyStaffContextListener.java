/*
 * The activity registers this listener in its constructor. When a context becomes available, it
 * casts the activity's generated component to MyStaffInjector and injects the activity, at most
 * once.
 */
package ik.emerge.velsario.manage.staff.ui;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyStaffContextListener implements OnContextAvailableListener {
  public final MyStaffActivityBase activity;

  public MyStaffContextListener(MyStaffActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before the call, so a later callback skips injection even if this one
      // throws.
      activity.injected = true;
      ((MyStaffInjector) activity.generatedComponent()).injectMyStaffActivity((MyStaffActivity)UnsafeCasts.unsafeCast(activity));
    }
  }
}
