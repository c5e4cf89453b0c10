package ik.emerge.velsario.settings.deviceselection;

/** Injects the dependencies of a {@link CardMachineSelectionActivity}. */
public interface CardMachineSelectionInjector {
  /**
   * Called from BaseCardMachineSelectionActivity.inject at most once per activity.
   */
  void injectCardMachineSelection(CardMachineSelectionActivity cardmachineselectionactivity);
}
