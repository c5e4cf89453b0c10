/*
 * Forwards the context-available callback to SettingsActivityBase.inject, which guards against
 * running twice.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingsContextListener implements OnContextAvailableListener {
  public final SettingsActivityBase activity;

  public SettingsContextListener(SettingsActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
