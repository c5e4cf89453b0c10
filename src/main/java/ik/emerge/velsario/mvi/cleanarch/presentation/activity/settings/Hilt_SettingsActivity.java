/*
 * Delays dependency injection for the settings activity until it has a Context. The constructor
 * registers a listener, and the listener calls inject. inject casts this activity to a component
 * holder and passes it to the SettingsActivity injector.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Generated base class for SettingsActivity that injects its dependencies once a context is available.
 */
public abstract class Hilt_SettingsActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is checked and then set before injecting, so any repeated call to inject returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
