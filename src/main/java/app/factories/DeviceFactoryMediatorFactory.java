/*
 * Supplies a DeviceFactoryMediator through DeviceFactoryMediatorModule, which constructs a new one
 * on every call, so each get() yields a distinct mediator. The factory holds no state, so create()
 * always returns the one shared holder instance.
 */
package app.factories;

import com.velsario.iksdk.device.DeviceFactoryMediator;

public final class DeviceFactoryMediatorFactory implements dagger.internal.Factory<DeviceFactoryMediator> {
    public static DeviceFactoryMediatorFactory create() {
        return InstanceHolder.instance;
    }

    public static DeviceFactoryMediator provideDeviceFactoryMediator() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceFactoryMediatorModule.INSTANCE.provideDeviceFactoryMediator());
    }

    @Override
    public DeviceFactoryMediator get() {
        return provideDeviceFactoryMediator();
    }

    public static final class InstanceHolder {
        public static final DeviceFactoryMediatorFactory instance = new DeviceFactoryMediatorFactory();
    }
}
