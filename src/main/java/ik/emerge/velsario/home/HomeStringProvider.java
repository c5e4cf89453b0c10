/*
 * Implements a Dagger factory for one String binding.
 */
package ik.emerge.velsario.home;

public final class HomeStringProvider implements dagger.internal.Factory<String> {

    @Override
    public String get() {
        // Delegates to the static provideString, so generated code can use either path.
        return provideString();
    }

    public static HomeStringProvider create() {
        // Returns one shared instance, created by JVM class initialization on first access to
        // InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static String provideString() {
        // Throws if HomeConstants.getLABEL returns null, because a provides method may not yield
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(HomeConstants.getLABEL());
    }

    public static final class InstanceHolder {
        public static final HomeStringProvider INSTANCE = new HomeStringProvider();
    }
}
