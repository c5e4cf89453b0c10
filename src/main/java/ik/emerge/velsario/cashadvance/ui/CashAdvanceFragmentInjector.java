/*
 * The generated component is cast to this interface when CashAdvanceFragmentBase injects the
 * fragment.
 */
package ik.emerge.velsario.cashadvance.ui;

public interface CashAdvanceFragmentInjector {
  void injectCashAdvanceFragment(CashAdvanceFragment cashAdvanceFragment);
}
