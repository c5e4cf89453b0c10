/*
 * Runs inbox injection when the activity's context becomes available, guarded by the activity's
 * injected flag.
 */
package ik.emerge.velsario.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class InboxActivityContextListener implements OnContextAvailableListener {
  public final InboxActivityBase activity;

  public InboxActivityContextListener(InboxActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before the injection call, so a repeated callback does not inject again;
      // the component must implement InboxActivityComponent, or the cast fails.
      activity.injected = true;
      ((InboxActivityComponent) activity.generatedComponent()).injectInboxActivity((InboxActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
