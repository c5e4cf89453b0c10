/*
 * Declares the single method through which a Dagger component injects a
 * VendOtherBillPaymentsActivity.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface VendOtherBillPaymentsActivity_GeneratedInjector {
  void injectVendOtherBillPaymentsActivity(
      VendOtherBillPaymentsActivity vendOtherBillPaymentsActivity);
}
