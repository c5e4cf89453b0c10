/*
 * Dagger factory for DeviceInfoManager that delegates to ProviderModule.provideDeviceInfoManager()
 * and throws if that returns null; it takes no inputs, so one shared factory instance serves all
 * callers.
 */
package app.di;

import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoManagerFactory implements Factory<DeviceInfoManager> {
    public static DeviceInfoManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceInfoManager provideDeviceInfoManager() {
        return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideDeviceInfoManager());
    }

    @Override
    public DeviceInfoManager get() {
        return provideDeviceInfoManager();
    }

    /**
     * Nested holder class creates the single factory instance the first time create() reads it.
     */
    public static final class InstanceHolder {
        public static final DeviceInfoManagerFactory INSTANCE = new DeviceInfoManagerFactory();
    }
}
