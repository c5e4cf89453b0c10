/*
 * Declares how a Dagger component injects dependencies into a DStvAccountSelection.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface DStvAccountSelection_GeneratedInjector {
  void injectDStvAccountSelection(DStvAccountSelection dStvAccountSelection);
}
