/*
 * Injects a CardMachineSelectionActivity's dependencies once, as soon as the activity has a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * then fetches the activity's component and passes the activity to its
 * CardMachineSelectionActivity_GeneratedInjector.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_CardMachineSelectionActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_CardMachineSelectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes every later call a no-op, so injection runs at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((CardMachineSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardMachineSelectionActivity(UnsafeCasts.<CardMachineSelectionActivity>unsafeCast(this));
    }
  }
}
