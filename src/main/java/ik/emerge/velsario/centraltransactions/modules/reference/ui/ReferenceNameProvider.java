/*
 * Dagger factory for a String. get() and provideReferenceName both return ReferenceNameKey's
 * string, passed through checkNotNullFromProvides to reject null. getInstance returns the one
 * instance held lazily by InstanceHolder.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceNameProvider implements Factory<String> {

    @Override
    public String get() {
        return provideReferenceName();
    }


    public static ReferenceNameProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public static final class InstanceHolder {
        public static final ReferenceNameProvider INSTANCE = new ReferenceNameProvider();
    }

    public static String provideReferenceName() {
        return Preconditions.checkNotNullFromProvides(ReferenceNameKey.getReferenceNameKey());
    }
}
