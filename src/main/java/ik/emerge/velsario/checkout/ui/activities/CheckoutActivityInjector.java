/*
 * Lets CheckoutActivity.inject reach the generated component so it can inject the activity's
 * members.
 */
package ik.emerge.velsario.checkout.ui.activities;

/**
 * Injector for the CheckoutActivity; the activity component implements it.
 */
public interface CheckoutActivityInjector {
    void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
