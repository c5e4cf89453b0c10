/*
 * Supplies the splash key through one shared factory; each get() repeats the lookup and rejects a
 * null result instead of returning it.
 */
package ik.emerge.velsario.splashscreen.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashKey_Factory implements Factory<String> {
    public static SplashKey_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(SplashKeyProvider.getSplashKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    /**
     * The holder class delays creating the instance until create() first touches it.
     */
    public static final class InstanceHolder {
        public static final SplashKey_Factory INSTANCE = new SplashKey_Factory();
    }
}
