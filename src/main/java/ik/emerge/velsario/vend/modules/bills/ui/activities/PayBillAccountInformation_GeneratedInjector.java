/*
 * Declares how a Dagger component injects dependencies into a PayBillAccountInformation.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface PayBillAccountInformation_GeneratedInjector {
  void injectPayBillAccountInformation(PayBillAccountInformation payBillAccountInformation);
}
