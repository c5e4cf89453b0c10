/*
 * Base for MoreActivity. The constructor registers MoreActivityContextListener, which calls inject
 * once a context exists, and inject asks this activity's generated component to fill its fields.
 */
package ik.emerge.velsario.manage.ui.activities;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class MoreActivityBase extends IKBaseActivity {
  public boolean injected = false;

  public MoreActivityBase() {
    addOnContextAvailableListener(new MoreActivityContextListener(this));
  }

  @Override
  public final void inject() {
    // The flag turns repeated calls into no-ops, so injection happens once per instance.
    if (!injected) {
      injected = true;
      ((MoreActivityInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMoreActivity((MoreActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
