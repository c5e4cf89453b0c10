/*
 * Wraps a DeviceConnectionMonitor in a MonitorConnectionUseCase for Dagger. The monitor comes from
 * a Provider and is fetched in each get, so resolving the use case first resolves the monitor and,
 * through it, that monitor's own dependencies. provideMonitorConnectionUseCase then asks
 * AppModule.INSTANCE for the use case and throws if it gets null.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.network.DeviceConnectionMonitor;
import ik.emerge.velsario.network.MonitorConnectionUseCase;

import javax.inject.Provider;

public final class AppModule_ProvideMonitorConnectionUseCaseFactory implements Factory<MonitorConnectionUseCase> {
    private final Provider<DeviceConnectionMonitor> monitorProvider;

    public AppModule_ProvideMonitorConnectionUseCaseFactory(
            Provider<DeviceConnectionMonitor> monitorProvider) {
        this.monitorProvider = monitorProvider;
    }

    @Override
    public MonitorConnectionUseCase get() {
        // No instance is kept here, so two get calls can yield two use cases.
        return provideMonitorConnectionUseCase(monitorProvider.get());
    }

    public static AppModule_ProvideMonitorConnectionUseCaseFactory create(
            Provider<DeviceConnectionMonitor> monitorProvider) {
        return new AppModule_ProvideMonitorConnectionUseCaseFactory(monitorProvider);
    }

    public static MonitorConnectionUseCase provideMonitorConnectionUseCase(
            DeviceConnectionMonitor monitor) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMonitorConnectionUseCase(monitor));
    }
}
