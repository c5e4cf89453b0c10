/*
 * Exposes the cash key through one shared factory instance; each get() calls the provider again
 * and refuses a null key.
 */
package ik.emerge.velsario.transaction.cash.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashKey_Factory implements Factory<String> {
    public static CashKey_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(CashKeyProvider.getCashKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    /**
     * The nested holder delays building the instance until it is first accessed.
     */
    public static final class InstanceHolder {
        public static final CashKey_Factory INSTANCE = new CashKey_Factory();
    }
}
