/*
 * Injects dependencies into the tap-on-phone onboarding activity at most once, after the activity
 * has a context. The constructor adds a listener that calls inject(). inject() casts this to a
 * component holder and passes the activity to that component's onboarding injector.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_TopOnBoardingActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_TopOnBoardingActivity() {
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
    // Setting the flag before injecting makes any later call return without injecting again.
    if (!injected) {
      injected = true;
      ((TopOnBoardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTopOnBoardingActivity(UnsafeCasts.<TopOnBoardingActivity>unsafeCast(this));
    }
  }
}
