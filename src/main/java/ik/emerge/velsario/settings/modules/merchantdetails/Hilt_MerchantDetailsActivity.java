/*
 * Base of MerchantDetailsActivity that injects its dependencies when the activity's context
 * becomes available. The constructor registers a listener whose only job is to call inject().
 * inject() treats this object as a GeneratedComponentManagerHolder, casts its component to
 * MerchantDetailsActivity_GeneratedInjector and hands this object over as a
 * MerchantDetailsActivity.
 */
package ik.emerge.velsario.settings.modules.merchantdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_MerchantDetailsActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_MerchantDetailsActivity() {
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
      // Set before the injector runs: repeat calls become no-ops, and if injection throws, the
      // flag stays set and is not retried.
      injected = true;
      MerchantDetailsActivity_GeneratedInjector injector = ((MerchantDetailsActivity_GeneratedInjector)(
              (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
              ).generatedComponent());
      MerchantDetailsActivity merchantDetailsActivity = UnsafeCasts.unsafeCast(this);
      injector.injectMerchantDetailsActivity(merchantDetailsActivity);
    }
  }
}
