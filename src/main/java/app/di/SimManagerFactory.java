/*
 * Dagger factory for SimManager that delegates to ProviderModule.provideSimManager() and throws if
 * it returns null; it has no inputs, so create() returns one lazily built instance.
 */
package app.di;

import com.velsario.iksdk.device.sim.SimManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimManagerFactory implements Factory<SimManager> {
    public static SimManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimManager provideSimManager() {
        return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideSimManager());
    }

    @Override
    public SimManager get() {
        return provideSimManager();
    }

    public static final class InstanceHolder {
        public static final SimManagerFactory INSTANCE = new SimManagerFactory();
    }
}
