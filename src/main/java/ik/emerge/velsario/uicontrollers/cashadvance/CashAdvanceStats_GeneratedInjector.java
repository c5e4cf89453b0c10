/*
 * Declares the method that injects dependencies into CashAdvanceStats.
 */
package ik.emerge.velsario.uicontrollers.cashadvance;

public interface CashAdvanceStats_GeneratedInjector {
  void injectCashAdvanceStats(CashAdvanceStats cashAdvanceStats);
}
