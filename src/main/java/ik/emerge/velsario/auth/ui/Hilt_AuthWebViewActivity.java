/*
 * Adds dependency injection to an IKBaseActivity subclass. The constructor registers a listener
 * that calls inject() once the activity's context is available. inject() then gets the activity's
 * component, casts it to AuthWebViewActivity's injector and applies it to this activity.
 */
package ik.emerge.velsario.auth.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_AuthWebViewActivity extends IKBaseActivity {
  /**
   * Makes inject() run at most once, even if it is called more than once.
   */
  private boolean injected = false;

  public Hilt_AuthWebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AuthWebViewActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call to inject() during injection returns at
      // once.
      injected = true;
      ((AuthWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthWebViewActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
