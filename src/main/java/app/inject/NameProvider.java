/*
 * Dagger factory for the default name. create returns the single instance kept in the nested
 * Holder, and get delegates to provideName. provideName wraps DefaultName.get in Dagger's non-null
 * check, so a null name fails there.
 */
package app.inject;

import dagger.internal.Preconditions;

public final class NameProvider implements dagger.internal.Factory<String> {

    public static NameProvider create() {
        return Holder.INSTANCE;
    }

    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(DefaultName.get());
    }

    @Override
    public String get() {
        return provideName();
    }

    public static final class Holder {
        public static final NameProvider INSTANCE = new NameProvider();
    }
}
