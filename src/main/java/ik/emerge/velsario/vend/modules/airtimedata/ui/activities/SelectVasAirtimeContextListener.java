/*
 * Once the activity has a context, this injects it as SelectVasAirtime at most once, using the
 * injected flag held on VasAirtimeActivityBase. The component comes from the activity's lazily
 * created component manager.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import android.content.Context;

public final class SelectVasAirtimeContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final VasAirtimeActivityBase activity;

  public SelectVasAirtimeContextListener(VasAirtimeActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    VasAirtimeActivityBase activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((SelectVasAirtime_GeneratedInjector) activity.generatedComponent())
              .injectSelectVasAirtime((SelectVasAirtime) dagger.hilt.internal.UnsafeCasts.unsafeCast(activity));
    }
  }
}
