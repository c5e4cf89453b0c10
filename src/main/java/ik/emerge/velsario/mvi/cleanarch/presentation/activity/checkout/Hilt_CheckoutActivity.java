/*
 * Injects a CheckoutActivity's dependencies once, as soon as the activity has a context. The
 * constructor registers a context-available listener that calls inject(). inject() then looks up
 * the activity's component and hands the activity to its CheckoutActivity_GeneratedInjector.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_CheckoutActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_CheckoutActivity() {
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
    // The flag turns repeat calls into no-ops, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((CheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCheckoutActivity(UnsafeCasts.<CheckoutActivity>unsafeCast(this));
    }
  }
}
