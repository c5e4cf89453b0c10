/*
 * Injects this dialog activity's dependencies once, as soon as it has a context. The constructor
 * registers a context listener that calls inject(). inject() treats the activity as a component
 * holder, gets its component and passes the activity to that component's injector method.
 */
package ik.emerge.velsario.uicontrollers.ktx;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_MirivoMoverDialogActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_MirivoMoverDialogActivity() {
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
    // The flag turns repeated calls into no-ops, so members are filled at most once even if the
    // listener fires again.
    if (!injected) {
      injected = true;
      ((MirivoMoverDialogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMirivoMoverDialogActivity(UnsafeCasts.<MirivoMoverDialogActivity>unsafeCast(this));
    }
  }
}
