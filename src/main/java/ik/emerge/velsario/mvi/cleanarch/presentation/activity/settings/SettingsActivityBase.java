/*
 * Base for SettingsActivity. The constructor registers SettingsContextListener, which calls inject
 * once a context exists, and inject casts this activity to GeneratedComponentManagerHolder and has
 * its component inject it.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class SettingsActivityBase extends IKBaseActivity {
  public boolean injected = false;

  public SettingsActivityBase() {
    addOnContextAvailableListener(new SettingsContextListener(this));
  }

  @Override
  public final void inject() {
    // The flag turns repeated calls into no-ops, so fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((SettingsInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsActivity((SettingsActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
