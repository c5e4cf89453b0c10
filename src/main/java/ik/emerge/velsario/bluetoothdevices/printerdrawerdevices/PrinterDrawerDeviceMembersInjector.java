package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;

/**
 * Fills a PrinterDrawerDeviceActivity's fields from four providers, setting the base-activity
 * fields before the Bluetooth use case.
 */
public final class PrinterDrawerDeviceMembersInjector implements MembersInjector<PrinterDrawerDeviceActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> viewModelFactoryProvider;

  public final Provider<Logger> analyticsProvider;

  public final Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider;

  public PrinterDrawerDeviceMembersInjector(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> viewModelFactoryProvider,
      Provider<Logger> analyticsProvider,
      Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider) {
    this.sdkProvider = sdkProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.enableBluetoothUseCaseProvider = enableBluetoothUseCaseProvider;
  }

  public static MembersInjector<PrinterDrawerDeviceActivity> create(
      Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> viewModelFactoryProvider,
      Provider<Logger> analyticsProvider,
      Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider) {
    return new PrinterDrawerDeviceMembersInjector(sdkProvider, viewModelFactoryProvider, analyticsProvider, enableBluetoothUseCaseProvider);
  }

  @Override
  public void injectMembers(PrinterDrawerDeviceActivity instance) {
    // Each get() runs once per injection, so whether instances are shared depends on the
    // providers. The GoogleServicesConfig from analyticsProvider goes into the base preferences
    // slot.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, analyticsProvider.get());
    injectEnableBluetoothUseCase(instance, enableBluetoothUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so enableBluetoothUseCase must stay visible to this package.
   */
  public static void injectEnableBluetoothUseCase(PrinterDrawerDeviceActivity instance,
      EnableBluetoothUseCase enableBluetoothUseCase) {
    instance.enableBluetoothUseCase = enableBluetoothUseCase;
  }
}
