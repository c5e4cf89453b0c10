/*
 * Declares how a Dagger component injects dependencies into a DStvAccountInformation.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface DStvAccountInformation_GeneratedInjector {
  void injectDStvAccountInformation(DStvAccountInformation dStvAccountInformation);
}
