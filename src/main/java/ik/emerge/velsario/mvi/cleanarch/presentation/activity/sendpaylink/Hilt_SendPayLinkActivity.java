/*
 * Delays dependency injection for the pay-link activity until it has a Context. The constructor
 * registers a listener, and the listener calls inject. inject casts this activity to a component
 * holder and passes it to the SendPayLinkActivity injector.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Generated base class for SendPayLinkActivity that injects its dependencies once a context is available.
 */
public abstract class Hilt_SendPayLinkActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_SendPayLinkActivity() {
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
    // The flag is checked and then set before injecting, so any later call to inject returns
    // without injecting a second time.
    if (!injected) {
      injected = true;
      ((SendPayLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSendPayLinkActivity(UnsafeCasts.<SendPayLinkActivity>unsafeCast(this));
    }
  }
}
