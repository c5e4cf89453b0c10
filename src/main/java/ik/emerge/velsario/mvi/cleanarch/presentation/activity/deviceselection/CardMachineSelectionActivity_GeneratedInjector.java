/*
 * Declares the single callback that injects dependencies into a CardMachineSelectionActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection;

public interface CardMachineSelectionActivity_GeneratedInjector {
  void injectCardMachineSelectionActivity(
      CardMachineSelectionActivity cardMachineSelectionActivity);
}
