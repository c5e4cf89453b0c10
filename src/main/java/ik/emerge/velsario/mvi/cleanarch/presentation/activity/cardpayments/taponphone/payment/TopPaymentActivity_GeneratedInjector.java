/*
 * Declares the one call a component uses to inject a TopPaymentActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment;

public interface TopPaymentActivity_GeneratedInjector {
  void injectTopPaymentActivity(TopPaymentActivity topPaymentActivity);
}
