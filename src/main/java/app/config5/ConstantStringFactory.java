/*
 * Exposes the string from ConstantStringHolder.getDefaultConstant() as an injectable String. The
 * factory keeps no state, so create() returns one shared instance kept in a nested holder class.
 */
package app.config5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantStringFactory implements Factory<String> {

    public static final class ConstantStringFactoryHolder {
        public static final ConstantStringFactory INSTANCE =
                new ConstantStringFactory();
    }

    public static ConstantStringFactory create() {
        return ConstantStringFactoryHolder.INSTANCE;
    }

    public static String provideString() {
        return Preconditions.checkNotNullFromProvides(ConstantStringHolder.getDefaultConstant());
    }

    @Override
    public String get() {
        return provideString();
    }
}
