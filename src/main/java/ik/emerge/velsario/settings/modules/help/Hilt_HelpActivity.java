/*
 * Base of HelpActivity that injects its dependencies once the activity's context becomes
 * available. The constructor registers a listener that calls inject(). inject() casts this object
 * to GeneratedComponentManagerHolder, takes its component as a HelpActivity_GeneratedInjector and
 * passes this object in as a HelpActivity.
 */
package ik.emerge.velsario.settings.modules.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_HelpActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_HelpActivity() {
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
    if (!injected) {
      // Set before injecting, so any later call, from the listener or elsewhere, does nothing.
      injected = true;
      HelpActivity_GeneratedInjector injector = ((HelpActivity_GeneratedInjector)(
              (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
              ).generatedComponent());
      HelpActivity helpActivity = UnsafeCasts.unsafeCast(this);
      injector.injectHelpActivity(helpActivity);
    }
  }
}
