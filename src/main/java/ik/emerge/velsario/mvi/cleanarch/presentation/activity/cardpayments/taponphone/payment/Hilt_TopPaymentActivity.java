/*
 * Injects dependencies into the tap-on-phone payment activity at most once, after the activity has
 * a context. The constructor adds a context-available listener that calls inject(). inject() casts
 * this to a component holder and passes the activity to that component's payment injector.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_TopPaymentActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_TopPaymentActivity() {
    super();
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
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((TopPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTopPaymentActivity(UnsafeCasts.<TopPaymentActivity>unsafeCast(this));
    }
  }
}
