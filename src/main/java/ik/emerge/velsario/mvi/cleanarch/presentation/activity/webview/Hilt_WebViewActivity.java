/*
 * Base activity that injects Hilt fields once, when the activity's context becomes available. It
 * casts itself to the component holder, gets the component and passes itself to
 * injectWebViewActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_WebViewActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_WebViewActivity() {
    // The listener is registered in the constructor so that it exists before the context is
    // attached and the listener is fired.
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
    // inject is also an override reachable from IKBaseActivity, so this flag keeps a second call
    // from injecting the fields again.
    if (!injected) {
      injected = true;
      ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectWebViewActivity(UnsafeCasts.<WebViewActivity>unsafeCast(this));
    }
  }
}
