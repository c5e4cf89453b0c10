/*
 * Fills a PrinterDrawerDeviceActivity's injected members from four providers, which are stored by
 * the constructor or create(). injectMembers() takes one value from each provider per call. It
 * passes the first three to IKBaseActivityMembersInjector's static setters for base-class slots
 * and writes the enable-Bluetooth use case into the activity's own field. That last write also
 * goes through the public static injectEnableBluetoothUseCase, so it can be done without a
 * provider.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;

public final class PrinterDrawerDeviceMembersInjector implements MembersInjector<PrinterDrawerDeviceActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider;

  public PrinterDrawerDeviceMembersInjector(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider) {
    this.sdkProvider = sdkProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.enableBluetoothUseCaseProvider = enableBluetoothUseCaseProvider;
  }

  public static MembersInjector<PrinterDrawerDeviceActivity> create(
      Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider) {
    // Each call returns a new injector wrapping the given providers; nothing is cached.
    return new PrinterDrawerDeviceMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, enableBluetoothUseCaseProvider);
  }

  @Override
  public void injectMembers(PrinterDrawerDeviceActivity instance) {
    // Each get() runs once per injection, so whether instances are shared depends on the
    // providers. The Logger from loggerProvider goes into the base preferences
    // slot.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    // The AlertsService value is stored in the base class's view-model factory slot.
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
    // This step runs after the three base-class slots are set, using the same static helper that
    // outside callers use.
    injectEnableBluetoothUseCase(instance, enableBluetoothUseCaseProvider.get());
  }

  public static void injectEnableBluetoothUseCase(PrinterDrawerDeviceActivity instance,
      EnableBluetoothUseCase enableBluetoothUseCase) {
    // This is a plain field write with no null check, so a null use case is stored as given.
    instance.enableBluetoothUseCase = enableBluetoothUseCase;
  }
}
