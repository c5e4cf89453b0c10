/*
 * Wraps LocationKey.key() in a Dagger String factory; both get() and the static provideKey fail on
 * a null key.
 */
package ik.emerge.velsario.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationKeyProvider implements Factory<String> {

    /**
     * INSTANCE is built on the first instance() call through holder-class initialization.
     */
    public static final class InstanceHolder {

        public static final LocationKeyProvider INSTANCE = new LocationKeyProvider();
    }

    public static LocationKeyProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(LocationKey.key());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideKey();
    }
}
