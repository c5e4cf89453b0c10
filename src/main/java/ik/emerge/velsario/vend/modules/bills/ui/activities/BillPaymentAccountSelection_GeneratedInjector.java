/*
 * Declares the method a Dagger component implements to inject a BillPaymentAccountSelection.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface BillPaymentAccountSelection_GeneratedInjector {
  void injectBillPaymentAccountSelection(BillPaymentAccountSelection billPaymentAccountSelection);
}
