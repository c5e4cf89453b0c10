/*
 * Dagger factory that supplies the string from ConfigKeys.getDefaultName. It keeps no state, so
 * one shared instance serves every caller.
 */
package app.config6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {

    /**
     * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and
     * class initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final StringProvider INSTANCE = new StringProvider();
    }

    public static StringProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideString() {
        // Dagger's check throws if the looked-up string is null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(ConfigKeys.getDefaultName());
    }

    @Override
    public String get() {
        return provideString();
    }
}
