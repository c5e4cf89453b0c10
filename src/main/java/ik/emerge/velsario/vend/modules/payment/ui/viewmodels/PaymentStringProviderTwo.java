/*
 * Supplies the PaymentStringKeyTwo entry as a Dagger Factory<String>. getInstance returns one
 * shared instance, and get delegates to the static provideString, which reads the table on every
 * call.
 */
package ik.emerge.velsario.vend.modules.payment.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentStringProviderTwo implements Factory<String> {

    public static final class InstanceHolderTwo {
        public static final PaymentStringProviderTwo INSTANCE = new PaymentStringProviderTwo();
    }

    public static PaymentStringProviderTwo getInstance() {
        return InstanceHolderTwo.INSTANCE;
    }

    public static String provideString() {
        // A null table entry makes checkNotNullFromProvides throw here instead of passing null on
        // to the caller.
        return Preconditions.checkNotNullFromProvides(PaymentStringKeyTwo.getKey());
    }

    @Override
    public String get() {
        return provideString();
    }
}
