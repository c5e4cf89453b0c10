/*
 * Dagger factory for the payment key string: create returns one shared instance held by a nested
 * holder class that is initialised on first use, and get delegates to provideString, which rejects
 * a null key with NullPointerException.
 */
package ik.emerge.velsario.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentStringFactory implements Factory<String> {

    public static PaymentStringFactory create() {
        return Holder.instance;
    }

    public static final class Holder {
        public static final PaymentStringFactory instance = new PaymentStringFactory();
    }

    public static String provideString() {
        return Preconditions.checkNotNullFromProvides(PaymentKeys.getPaymentKey());
    }

    @Override
    public String get() {
        return provideString();
    }
}
