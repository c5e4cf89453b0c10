/*
 * Injects dependencies into the signature activity at most once, after the activity first has a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * casts this to a component holder and hands the activity to that component's signature injector.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.signature;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_SignatureActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_SignatureActivity() {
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
    // The flag is set before injecting, so later calls from the listener or a subclass do nothing.
    if (!injected) {
      injected = true;
      ((SignatureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignatureActivity(UnsafeCasts.<SignatureActivity>unsafeCast(this));
    }
  }
}
