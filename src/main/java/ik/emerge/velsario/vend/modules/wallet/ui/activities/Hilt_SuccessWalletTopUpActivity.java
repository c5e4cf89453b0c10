/*
 * Base for SuccessWalletTopUpActivity that runs Hilt injection once a context is available. The
 * constructor registers a listener, and the listener calls inject, which gets the component
 * through the activity and passes the activity to the component's injector method.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_SuccessWalletTopUpActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_SuccessWalletTopUpActivity() {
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
    // The flag turns repeat calls into no-ops, so the activity is injected at most once even if
    // inject runs more than once.
    if (!injected) {
      injected = true;
      ((SuccessWalletTopUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSuccessWalletTopUpActivity(UnsafeCasts.<SuccessWalletTopUpActivity>unsafeCast(this));
    }
  }
}
