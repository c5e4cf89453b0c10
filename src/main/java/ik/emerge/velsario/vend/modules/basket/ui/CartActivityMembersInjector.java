package ik.emerge.velsario.vend.modules.basket.ui;

import com.velsario.iksdk.core.log.Logger;

import app.analytics.AlertsService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies an AlertsService and a Logger from their providers into a VendPrepaidCartActivity.
 */
public final class CartActivityMembersInjector implements MembersInjector<VendPrepaidCartActivity> {
  public final Provider<AlertsService> presenterProvider;

  public final Provider<Logger> loggerProvider;

  public CartActivityMembersInjector(Provider<AlertsService> presenterProvider,
      Provider<Logger> loggerProvider) {
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<VendPrepaidCartActivity> create(
      Provider<AlertsService> presenterProvider, Provider<Logger> loggerProvider) {
    return new CartActivityMembersInjector(presenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(VendPrepaidCartActivity instance) {
    // Both providers are asked for a value on every call, and fields already set are overwritten.
    injectPresenter(instance, presenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectPresenter(VendPrepaidCartActivity instance,
      AlertsService presenter) {
    // The presenter value lands in analyticsTracker.
    instance.analyticsTracker = presenter;
  }

  public static void injectLogger(VendPrepaidCartActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
