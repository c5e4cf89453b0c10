/*
 * Dagger factory that supplies the SDK HttpConfiguration from
 * NetworkModule.provideHttpConfiguration() and throws if it is null; because it needs no inputs,
 * create() returns one shared instance.
 */
package app.di;

import com.velsario.iksdk.core.httpconfig.HttpConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpConfigurationFactory implements Factory<HttpConfiguration> {
    public static HttpConfigurationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HttpConfiguration provideHttpConfiguration() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpConfiguration());
    }

    @Override
    public HttpConfiguration get() {
        return provideHttpConfiguration();
    }

    /**
     * Lazy holder for that shared instance, built on first use of create().
     */
    public static final class InstanceHolder {
        public static final HttpConfigurationFactory INSTANCE = new HttpConfigurationFactory();
    }
}
