/*
 * Declares the single method through which a Dagger component injects an
 * OtherBillPaymentsSelectionActivity.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface OtherBillPaymentsSelectionActivity_GeneratedInjector {
  void injectOtherBillPaymentsSelectionActivity(
      OtherBillPaymentsSelectionActivity otherBillPaymentsSelectionActivity);
}
