/*
 * Base activity that injects a DatectsCardPaymentActivity through Hilt once its context becomes
 * available. The constructor registers a listener that calls inject. The inject method casts this
 * activity to a component holder, fetches the holder's component, and calls the injector interface
 * on itself. The injected flag turns any later call into a no-op.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_DatectsCardPaymentActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_DatectsCardPaymentActivity() {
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
    if (!injected) {
      // The flag is set before injection starts, so a reentrant call returns early. Both casts
      // fail at runtime unless the instance is a GeneratedComponentManagerHolder and a
      // DatectsCardPaymentActivity.
      injected = true;
      ((DatectsCardPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDatectsCardPaymentActivity((DatectsCardPaymentActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
