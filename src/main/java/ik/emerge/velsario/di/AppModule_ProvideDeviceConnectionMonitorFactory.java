/*
 * Creates the DeviceConnectionMonitor from a Context and a DispatcherProvider. The factory holds
 * two Providers and resolves them only inside get, context first and then dispatcher. Both values
 * go to the static provideDeviceConnectionMonitor, which forwards them to AppModule.INSTANCE. That
 * method throws if the module returns null, so callers never receive a null monitor.
 */
package ik.emerge.velsario.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.network.DeviceConnectionMonitor;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceConnectionMonitorFactory implements Factory<DeviceConnectionMonitor> {
    /**
     * The fields hold providers, not values, so building the factory creates neither a Context nor
     * a dispatcher.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public AppModule_ProvideDeviceConnectionMonitorFactory(Provider<Context> contextProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public DeviceConnectionMonitor get() {
        return provideDeviceConnectionMonitor(contextProvider.get(), dispatcherProvider.get());
    }

    public static AppModule_ProvideDeviceConnectionMonitorFactory create(
            Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new AppModule_ProvideDeviceConnectionMonitorFactory(contextProvider, dispatcherProvider);
    }

    public static DeviceConnectionMonitor provideDeviceConnectionMonitor(Context context,
            DispatcherProvider dispatcher) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceConnectionMonitor(context, dispatcher));
    }
}
