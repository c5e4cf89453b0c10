/*
 * Declares the method that injects dependencies into CashAdvanceWebView.
 */
package ik.emerge.velsario.uicontrollers.cashadvance;

public interface CashAdvanceWebView_GeneratedInjector {
  void injectCashAdvanceWebView(CashAdvanceWebView cashAdvanceWebView);
}
