/*
 * Dagger factory that supplies the service name as a String, taken from
 * ServiceNames.getServiceName(); both the static provider and get() reject a null result.
 */
package app.config2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceNameFactory implements Factory<String> {
    public static ServiceNameFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideServiceName() {
        return Preconditions.checkNotNullFromProvides(ServiceNames.getServiceName());
    }

    @Override
    public String get() {
        return provideServiceName();
    }

    /**
     * The nested holder class is initialised only when first used, so create() builds the shared
     * instance lazily and only once.
     */
    public static final class InstanceHolder {
        public static final ServiceNameFactory INSTANCE = new ServiceNameFactory();
    }
}
