/*
 * Base activity that fills the details activity's injected fields from its Hilt component the
 * first time a context becomes available, at most once per instance.
 */
package ik.emerge.velsario.transactionhistory.details.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_TransactionDetailsActivity extends IKBaseActivity {
  private boolean injected = false;

  public Hilt_TransactionDetailsActivity() {
    // Registering in the constructor puts the listener in place before onCreate dispatches context
    // availability.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
   addOnContextAvailableListener(
        new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
               Hilt_TransactionDetailsActivity.this.inject();
            }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting so that a re-entrant call does nothing.
      injected = true;
      ((TransactionDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectTransactionDetailsActivity((TransactionDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
