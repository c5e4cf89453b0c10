/*
 * A static helper with no instances that sets the checkout screen's logger through the activity's
 * property setter.
 */
package ik.emerge.velsario.checkout.ui.activities;

import com.velsario.iksdk.core.log.Logger;

/**
 * Sets the members the checkout screen declares beyond IKBaseActivity's.
 */
public final class CheckoutActivity_MembersInjector {
    private CheckoutActivity_MembersInjector() {
    }

    public static void injectLogger(CheckoutActivity instance, Logger logger) {
        instance.setCheckoutLogger(logger);
    }
}
