/*
 * Declares the single callback that injects dependencies into a CheckoutActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
