/*
 * A Dagger factory that supplies the payment-selection key string through one lazily created
 * singleton.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSelectionStringFactory implements Factory<String> {

    /**
     * Holder idiom: INSTANCE is built when getInstance first loads this nested class.
     */
    public static final class InstanceHolder {
        public static final PaymentSelectionStringFactory INSTANCE = new PaymentSelectionStringFactory();
    }

    public static PaymentSelectionStringFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideString() {
        // Throws NullPointerException if the key lookup returns null.
        return Preconditions.checkNotNullFromProvides(PaymentSelectionConstants.getKey());
    }

    @Override
    public String get() {
        return provideString();
    }
}
