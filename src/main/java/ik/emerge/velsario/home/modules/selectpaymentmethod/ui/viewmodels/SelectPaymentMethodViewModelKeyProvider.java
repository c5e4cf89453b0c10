/*
 * Exposes SelectPaymentMethodViewModelKey.key() as a Dagger String factory with one lazily created
 * shared instance.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPaymentMethodViewModelKeyProvider implements Factory<String> {

    /**
     * Loaded only when instance() first reads INSTANCE, so the JVM's class initialization creates
     * it exactly once.
     */
    public static final class InstanceHolder {

        public static final SelectPaymentMethodViewModelKeyProvider INSTANCE = new SelectPaymentMethodViewModelKeyProvider();
    }

    public static SelectPaymentMethodViewModelKeyProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws when key() yields null, and both get() and direct static callers pass through this
     * check.
     */
    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(SelectPaymentMethodViewModelKey.key());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideKey();
    }
}
