/*
 * Dagger factory whose get() and static provider both return
 * DeviceSelectionStrings.deviceSelectionString(). create() always hands out the one instance kept
 * in the nested holder class.
 */
package ik.emerge.velsario.settings.deviceselection;

public final class DeviceSelectionStringFactory implements dagger.internal.Factory<java.lang.String> {
    
    @java.lang.Override
    public java.lang.String get() {
        return provideDeviceSelectionString();
    }
    
    @org.jetbrains.annotations.NotNull
    public static ik.emerge.velsario.settings.deviceselection.DeviceSelectionStringFactory create() {
        return SingletonHolder.INSTANCE;
    }
    
    @org.jetbrains.annotations.NotNull
    public static java.lang.String provideDeviceSelectionString() {
        // checkNotNullFromProvides throws a NullPointerException when the lookup gives null, so a
        // null value never reaches the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceSelectionStrings.deviceSelectionString());
    }
    
    public DeviceSelectionStringFactory() {
        super();
    }
    
    public static final class SingletonHolder {
        public static final DeviceSelectionStringFactory INSTANCE = new DeviceSelectionStringFactory();
    }
}
