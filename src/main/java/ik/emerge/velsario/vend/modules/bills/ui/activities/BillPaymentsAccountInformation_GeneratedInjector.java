/*
 * Declares the single method through which a Dagger component injects a
 * BillPaymentsAccountInformation.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface BillPaymentsAccountInformation_GeneratedInjector {
  void injectBillPaymentsAccountInformation(
      BillPaymentsAccountInformation billPaymentsAccountInformation);
}
