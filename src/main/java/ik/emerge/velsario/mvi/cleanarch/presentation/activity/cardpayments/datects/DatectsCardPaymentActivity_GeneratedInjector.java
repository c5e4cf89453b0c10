/*
 * Hilt component hook that injects the members of a DatectsCardPaymentActivity instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects;

public interface DatectsCardPaymentActivity_GeneratedInjector {
  void injectDatectsCardPaymentActivity(DatectsCardPaymentActivity datectsCardPaymentActivity);
}
