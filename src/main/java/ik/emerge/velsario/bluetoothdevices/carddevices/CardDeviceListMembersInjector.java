/*
 * Fills a CardDeviceListActivity's injected members from four providers, which are stored by the
 * constructor or create(). injectMembers() takes one value from each provider. It hands the first
 * three to IKBaseActivityMembersInjector's static setters for base-class slots and writes the last
 * into the activity's own field. The static injectEnableBluetoothUseCase performs that same field
 * write, so it can also be called without going through a provider.
 */
package ik.emerge.velsario.bluetoothdevices.carddevices;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;

public final class CardDeviceListMembersInjector implements MembersInjector<CardDeviceListActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider;

  public CardDeviceListMembersInjector(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider) {
    this.sdkProvider = sdkProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.enableBluetoothUseCaseProvider = enableBluetoothUseCaseProvider;
  }

  public static MembersInjector<CardDeviceListActivity> create(
      Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider) {
    // Each call builds a new injector around the given providers; nothing is cached here.
    return new CardDeviceListMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, enableBluetoothUseCaseProvider);
  }

  @Override
  public void injectMembers(CardDeviceListActivity instance) {
    // Each get() runs once per injection, so whether instances are shared depends on the
    // providers. The Logger from loggerProvider goes into the base preferences
    // slot.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    // The AlertsService value is stored in the base class's view-model factory slot.
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
    // This step runs after the three base-class slots are set and uses the same static helper that
    // outside callers use.
    injectEnableBluetoothUseCase(instance, enableBluetoothUseCaseProvider.get());
  }

  public static void injectEnableBluetoothUseCase(CardDeviceListActivity instance,
      EnableBluetoothUseCase enableBluetoothUseCase) {
    // This is a plain field write with no null check, so a null use case is stored as given.
    instance.enableBluetoothUseCase = enableBluetoothUseCase;
  }
}
