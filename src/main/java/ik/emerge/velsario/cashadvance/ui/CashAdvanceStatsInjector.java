/*
 * The generated component is cast to this interface when CashAdvanceStatsContextListener injects
 * the activity.
 */
package ik.emerge.velsario.cashadvance.ui;

public interface CashAdvanceStatsInjector {
  void injectCashAdvanceStatsActivity(CashAdvanceStatsActivity cashAdvanceStatsActivity);
}
