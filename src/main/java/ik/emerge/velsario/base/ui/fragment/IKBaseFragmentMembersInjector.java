/*
 * Dagger members injector for IKBaseFragment: injectMembers resolves both providers and passes
 * each value to its own static setter, which can also be called directly to set one field without
 * a provider.
 */
package ik.emerge.velsario.base.ui.fragment;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects IKBaseFragment: the AlertsService goes to terminal and the Logger to
 * settings, each taken from its provider per call.
 */
public final class IKBaseFragmentMembersInjector implements MembersInjector<IKBaseFragment> {
  /**
   * Held as given; neither provider is read until injectMembers runs.
   */
  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<Logger> loggerProvider;

  public IKBaseFragmentMembersInjector(
      Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<IKBaseFragment> create(
      Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider) {
    return new IKBaseFragmentMembersInjector(alertsServiceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(IKBaseFragment instance) {
    // The AlertsService is fetched and stored before the Logger is requested, so if the logger
    // provider throws, terminal is already set and settings is not.
    injectViewModelFactory(instance, alertsServiceProvider.get());
    injectPreferences(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(
      IKBaseFragment instance, AlertsService alertsService) {
    instance.terminal = alertsService;
  }

  public static void injectPreferences(
      IKBaseFragment instance, Logger logger) {
    instance.settings = logger;
  }
}
