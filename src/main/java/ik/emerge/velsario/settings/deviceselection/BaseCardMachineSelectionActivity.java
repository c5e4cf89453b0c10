package ik.emerge.velsario.settings.deviceselection;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class BaseCardMachineSelectionActivity extends IKBaseActivity {
  public boolean injected = false;
  public BaseCardMachineSelectionActivity() {
    // Registering in the constructor ties injection to the moment the context becomes available.
    addOnContextAvailableListener(new CardMachineSelectionContextListener(this));
  }

  @Override
  public final void inject() {
    // Repeated context callbacks do nothing after the first, because the injected flag is never
    // cleared.
    if (!injected) {
      injected = true;
      ((CardMachineSelectionInjector) ((sf.c_2) sf.f_2.a(this)).generatedComponent())
        .injectCardMachineSelection((CardMachineSelectionActivity) sf.f_2.a(this));
    }
  }
}
