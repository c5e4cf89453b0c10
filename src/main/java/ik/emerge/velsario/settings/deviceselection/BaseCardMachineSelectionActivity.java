/*
 * Activity base that triggers dependency injection at most once. The constructor registers
 * CardMachineSelectionContextListener, which calls inject() when a context is available. inject()
 * then hands this activity, cast to CardMachineSelectionActivity, to the generated component cast
 * to CardMachineSelectionInjector.
 */
package ik.emerge.velsario.settings.deviceselection;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class BaseCardMachineSelectionActivity extends IKBaseActivity {
  public boolean injected = false;
  public BaseCardMachineSelectionActivity() {
    addOnContextAvailableListener(new CardMachineSelectionContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((CardMachineSelectionInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectCardMachineSelection((CardMachineSelectionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
