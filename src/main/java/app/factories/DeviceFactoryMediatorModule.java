/*
 * Holds one shared module object whose provide method returns a newly constructed
 * DeviceFactoryMediator each time it is called.
 */
package app.factories;

import com.velsario.iksdk.device.DeviceFactoryMediator;

public final class DeviceFactoryMediatorModule {
    public static final DeviceFactoryMediatorModule INSTANCE = new DeviceFactoryMediatorModule();

    public final DeviceFactoryMediator provideDeviceFactoryMediator() {
        return new DeviceFactoryMediator();
    }
}
