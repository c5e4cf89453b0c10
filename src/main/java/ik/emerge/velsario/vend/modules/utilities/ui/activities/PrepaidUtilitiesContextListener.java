/*
 * Injects a PrepaidActivityBase once its context is available, and marks it injected first so
 * later notifications skip injection. The activity must be a PrepaidUtilitiesAccountInformation
 * and its component a PrepaidUtilitiesAccountInformationInjector, or the casts fail.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class PrepaidUtilitiesContextListener
    implements OnContextAvailableListener {

  public final PrepaidActivityBase activity;

  public PrepaidUtilitiesContextListener(PrepaidActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((PrepaidUtilitiesAccountInformationInjector) activity
              .generatedComponent()).injectPrepaidUtilitiesAccountInformation(
          (PrepaidUtilitiesAccountInformation) UnsafeCasts.unsafeCast(activity));
    }
  }
}
