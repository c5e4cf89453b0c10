/*
 * Dagger factory supplying the refund key String from RefundKeys.getKey(); one shared instance
 * lives in a lazily loaded holder class, and both get() and provideKey() go through
 * checkNotNullFromProvides, which throws if the key is null.
 */
package ik.emerge.velsario.manage.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundKeyFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final RefundKeyFactory INSTANCE = new RefundKeyFactory();
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static RefundKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(RefundKeys.getKey());
    }
}
