/*
 * Declares the one method through which a component fills a PaymentCashActivity's members.
 */
package ik.emerge.velsario.uicontrollers.ktx;

public interface PaymentCashActivity_GeneratedInjector {
  void injectPaymentCashActivity(PaymentCashActivity paymentCashActivity);
}
