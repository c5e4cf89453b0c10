/*
 * Performs the activity's one-time injection. On the first context-available callback it marks the
 * activity as injected, casts its generated component to ChangePasswordInjector and injects the
 * activity as a ChangePasswordActivity.
 */
package changepassword.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class ChangePasswordContextListener implements OnContextAvailableListener {
  public final ChangePasswordBaseActivity activity;

  public ChangePasswordContextListener(ChangePasswordBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ChangePasswordBaseActivity activity = this.activity;
    // Inject only once, the first time a context becomes available.
    if (!activity.isInjected) {
      // The flag is set before injecting, so a later callback skips injection even if this one
      // throws. Either cast throws ClassCastException if the types do not match.
      activity.isInjected = true;
      ((ChangePasswordInjector) activity.generatedComponent()).inject((ChangePasswordActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
