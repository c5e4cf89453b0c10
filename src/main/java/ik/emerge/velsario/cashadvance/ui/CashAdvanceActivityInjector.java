/*
 * The generated component is cast to this interface so CashAdvanceActivityBase can inject the
 * activity.
 */
package ik.emerge.velsario.cashadvance.ui;

public interface CashAdvanceActivityInjector {
  void injectCashAdvanceActivity(CashAdvanceActivity cashAdvanceActivity);
}
