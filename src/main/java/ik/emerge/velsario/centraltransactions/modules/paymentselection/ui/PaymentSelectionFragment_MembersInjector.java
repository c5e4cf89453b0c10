/*
 * A Dagger members injector that fills a PaymentSelectionFragment's fields from six providers. The
 * constructor and create only store the providers. Each injectMembers call then takes one value
 * from every provider. The first two values go to the base-class setters in
 * IKBaseFragmentMembersInjector, and the other four are written by this class's static inject
 * methods, which assign the fragment's fields directly.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui;

import com.velsario.iksdk.device.DeviceFactoryDataSource;
import com.velsario.iksdk.device.DeviceFactoryMediator;
import com.velsario.iksdk.device.capabilities.CapabilitiesDataSource;
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;

public final class PaymentSelectionFragment_MembersInjector implements MembersInjector<PaymentSelectionFragment> {
    /**
     * Supplies the value passed to IKBaseFragmentMembersInjector.injectViewModelFactory.
     */
    public final Provider<AlertsService> eventTrackerProvider;
    /**
     * Supplies the value passed to IKBaseFragmentMembersInjector.injectPreferences.
     */
    public final Provider<Logger> loggerProvider;
    public final Provider<CapabilitiesDataSource> capabilitiesDataSourceProvider;
    public final Provider<DeviceCapabilitiesMediator> capabilitiesMediatorProvider;
    public final Provider<DeviceFactoryMediator> deviceFactoryMediatorProvider;
    public final Provider<DeviceFactoryDataSource> deviceFactoryDataSourceProvider;

    public PaymentSelectionFragment_MembersInjector(Provider<AlertsService> eventTrackerProvider, Provider<Logger> loggerProvider, Provider<CapabilitiesDataSource> capabilitiesDataSourceProvider, Provider<DeviceCapabilitiesMediator> capabilitiesMediatorProvider, Provider<DeviceFactoryMediator> deviceFactoryMediatorProvider, Provider<DeviceFactoryDataSource> deviceFactoryDataSourceProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
        this.loggerProvider = loggerProvider;
        this.capabilitiesDataSourceProvider = capabilitiesDataSourceProvider;
        this.capabilitiesMediatorProvider = capabilitiesMediatorProvider;
        this.deviceFactoryMediatorProvider = deviceFactoryMediatorProvider;
        this.deviceFactoryDataSourceProvider = deviceFactoryDataSourceProvider;
    }

    /**
     * Static factory that simply calls the constructor with the same six providers.
     */
    public static MembersInjector<PaymentSelectionFragment> create(Provider<AlertsService> eventTrackerProvider, Provider<Logger> loggerProvider, Provider<CapabilitiesDataSource> capabilitiesDataSourceProvider, Provider<DeviceCapabilitiesMediator> capabilitiesMediatorProvider, Provider<DeviceFactoryMediator> deviceFactoryMediatorProvider, Provider<DeviceFactoryDataSource> deviceFactoryDataSourceProvider) {
        return new PaymentSelectionFragment_MembersInjector(eventTrackerProvider, loggerProvider, capabilitiesDataSourceProvider, capabilitiesMediatorProvider, deviceFactoryMediatorProvider, deviceFactoryDataSourceProvider);
    }

    /**
     * These static setters let other generated code set a single field without building an
     * injector; each one overwrites whatever the field held before.
     */
    public static void injectCapabilitiesDataSource(PaymentSelectionFragment paymentSelectionFragment, CapabilitiesDataSource capabilitiesDataSource) {
        paymentSelectionFragment.capabilitiesDataSource = capabilitiesDataSource;
    }

    public static void injectCapabilitiesMediator(PaymentSelectionFragment paymentSelectionFragment, DeviceCapabilitiesMediator deviceCapabilitiesMediator) {
        paymentSelectionFragment.deviceCapabilitiesMediator = deviceCapabilitiesMediator;
    }

    public static void injectDeviceFactoryDataSource(PaymentSelectionFragment paymentSelectionFragment, DeviceFactoryDataSource deviceFactoryDataSource) {
        paymentSelectionFragment.deviceFactoryDataSource = deviceFactoryDataSource;
    }

    public static void injectDeviceFactoryMediator(PaymentSelectionFragment paymentSelectionFragment, DeviceFactoryMediator deviceFactoryMediator) {
        paymentSelectionFragment.deviceFactoryMediator = deviceFactoryMediator;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PaymentSelectionFragment paymentSelectionFragment) {
        // Base-class fields are set first, then this class's own four fields, in the order below.
        IKBaseFragmentMembersInjector.injectViewModelFactory(paymentSelectionFragment, this.eventTrackerProvider.get());
        IKBaseFragmentMembersInjector.injectPreferences(paymentSelectionFragment, this.loggerProvider.get());
        // Each get() may return a new or shared instance, depending on how the binding is scoped;
        // nothing here caches it.
        injectCapabilitiesDataSource(paymentSelectionFragment, this.capabilitiesDataSourceProvider.get());
        injectCapabilitiesMediator(paymentSelectionFragment, this.capabilitiesMediatorProvider.get());
        // The device factory mediator is assigned before its data source, the reverse of the
        // constructor's parameter order; each value is fetched separately, so only the assignment
        // order differs.
        injectDeviceFactoryMediator(paymentSelectionFragment, this.deviceFactoryMediatorProvider.get());
        injectDeviceFactoryDataSource(paymentSelectionFragment, this.deviceFactoryDataSourceProvider.get());
    }
}
