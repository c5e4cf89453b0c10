package ik.emerge.velsario.receipts.ui;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class BaseReceiptActivity extends IKBaseActivity {
  public boolean injected = false;
  public BaseReceiptActivity() {
    // Registering in the constructor ties injection to the moment the context becomes available.
    addOnContextAvailableListener(new ReceiptActivityContextListener(this));
  }

  @Override
  public final void inject() {
    // Repeated context callbacks do nothing after the first, because the flag is never cleared.
    if (!injected) {
      injected = true;
      ((ReceiptOptionsActivityInjector) ((sf.c_2) sf.f_2.a(this)).generatedComponent())
        .injectReceiptOptions((ReceiptOptionsActivity) sf.f_2.a(this));
    }
  }
}
