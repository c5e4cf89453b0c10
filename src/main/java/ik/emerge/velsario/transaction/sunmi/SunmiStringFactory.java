/*
 * Provides one String to Dagger by calling SunmiStringModule.provide() and rejecting null with
 * checkNotNullFromProvides; get() and the static provideString() do the same work.
 */
package ik.emerge.velsario.transaction.sunmi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SunmiStringFactory implements Factory<String> {
    public static SunmiStringFactory getInstance() { return SunmiStringFactory.InstanceHolder.instance; }
    public static String provideString() { return Preconditions.checkNotNullFromProvides(SunmiStringModule.provide()); }

    @Override
    public String get() { return provideString(); }

    /**
     * Lazy holder: the shared instance is built the first time getInstance() reads it.
     */
    public static final class InstanceHolder {
        public static final SunmiStringFactory instance = new SunmiStringFactory();
    }
}
