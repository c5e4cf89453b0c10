/*
 * Declares the one method a Dagger component implements to inject a CashAdvanceFragment's fields.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance;

public interface CashAdvanceFragment_GeneratedInjector {
  void injectCashAdvanceFragment(CashAdvanceFragment cashAdvanceFragment);
}
