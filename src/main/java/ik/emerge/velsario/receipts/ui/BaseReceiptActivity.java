/*
 * Activity base that triggers dependency injection at most once. The constructor registers a
 * listener that calls inject() when a context becomes available. inject() then passes this
 * activity, cast to ReceiptOptionsActivity, to the generated component cast to
 * ReceiptOptionsActivityInjector, and either cast fails if the runtime types differ.
 */
package ik.emerge.velsario.receipts.ui;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class BaseReceiptActivity extends IKBaseActivity {
  public boolean injected = false;
  public BaseReceiptActivity() {
    addOnContextAvailableListener(new ReceiptActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ReceiptOptionsActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectReceiptOptions((ReceiptOptionsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
