/*
 * Base for CashAdvanceActivity that injects its members once through the generated component. The
 * constructor registers CashAdvanceFragmentContextListener, which calls inject() when a context is
 * available. injected4 blocks repeat injection. The casts require the running object to be a
 * CashAdvanceActivity that implements GeneratedComponentManager.
 */
package ik.emerge.velsario.cashadvance.ui;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;

public abstract class CashAdvanceActivityBase extends IKBaseActivity {
  public boolean injected4 = false;

  public CashAdvanceActivityBase() {
    addOnContextAvailableListener(new CashAdvanceFragmentContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected4) {
      injected4 = true;
      ((CashAdvanceActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCashAdvanceActivity((CashAdvanceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
