/*
 * Declares the one method through which a component fills a MirivoMoverDialogActivity's members.
 */
package ik.emerge.velsario.uicontrollers.ktx;

public interface MirivoMoverDialogActivity_GeneratedInjector {
  void injectMirivoMoverDialogActivity(MirivoMoverDialogActivity mirivoMoverDialogActivity);
}
