/*
 * Dagger factory supplying the login key String from LoginKeys.getKey(); one shared instance lives
 * in a lazily loaded holder class, and both get() and provideKey() go through
 * checkNotNullFromProvides, which throws if the key is null.
 */
package ik.emerge.velsario.login.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginKeyFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final LoginKeyFactory INSTANCE = new LoginKeyFactory();
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static LoginKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(LoginKeys.getKey());
    }
}
