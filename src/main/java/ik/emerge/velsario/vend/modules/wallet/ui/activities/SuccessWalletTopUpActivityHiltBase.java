package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class SuccessWalletTopUpActivityHiltBase extends IKBaseActivity {
  public boolean injected = false;

  public SuccessWalletTopUpActivityHiltBase() {
    addOnContextAvailableListener(new SuccessWalletTopUpActivityContextListener(this));
  }

  /**
   * This method is final, so subclasses keep the once-only guard. The flag is set before
   * injecting, which blocks re-entry.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((SuccessWalletTopUpActivityInjector) ((sf.c_2) sf.f_2.a(this)).generatedComponent()).inject((SuccessWalletTopUpActivity) sf.f_2.a(this));
    }
  }
}
