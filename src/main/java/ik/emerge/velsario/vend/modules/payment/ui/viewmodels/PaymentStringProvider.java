/*
 * Supplies the PaymentStringKeyOne entry as a Dagger Factory<String>. getInstance hands out one
 * shared instance, and get and the static provideString both read the table again on each call.
 */
package ik.emerge.velsario.vend.modules.payment.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentStringProvider implements Factory<String> {

    public static final class InstanceHolder {
        public static final PaymentStringProvider INSTANCE = new PaymentStringProvider();
    }

    public static PaymentStringProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideString() {
        // checkNotNullFromProvides throws if the table returns null, so a null string fails here
        // and is never injected.
        return Preconditions.checkNotNullFromProvides(PaymentStringKeyOne.getKey());
    }

    @Override
    public String get() {
        return provideString();
    }
}
