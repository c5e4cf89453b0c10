package ik.emerge.velsario.webframework.ui.activities;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class WebViewActivityBase extends IKBaseActivity {
  public boolean injected = false;

  public WebViewActivityBase() {
    // Registered in the constructor, so injection follows the first context-available callback.
    addOnContextAvailableListener(new WebViewActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the injector call, so later callbacks and a failed injection never inject
      // again.
      injected = true;
      ((WebViewActivityInjector)((sf.c_2)sf.f_2.a(this)).generatedComponent()).injectWebViewActivity((WebViewActivity)sf.f_2.a(this));
    }
  }
}
