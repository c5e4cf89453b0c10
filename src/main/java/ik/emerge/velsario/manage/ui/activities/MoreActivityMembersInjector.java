package ik.emerge.velsario.manage.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import com.velsario.iksdk.core.log.Logger;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MoreActivity's fields: the three base-class fields first, then analytics.
 */
public final class MoreActivityMembersInjector implements MembersInjector<MoreActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> cardProvider;

  public final Provider<Logger> sessionProvider;

  public final Provider<Analytics> errorProvider;

  public MoreActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> cardProvider, Provider<Logger> sessionProvider,
      Provider<Analytics> errorProvider) {
    this.sdkProvider = sdkProvider;
    this.cardProvider = cardProvider;
    this.sessionProvider = sessionProvider;
    this.errorProvider = errorProvider;
  }

  public static MembersInjector<MoreActivity> create(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> cardProvider, Provider<Logger> sessionProvider,
      Provider<Analytics> errorProvider) {
    return new MoreActivityMembersInjector(sdkProvider, cardProvider, sessionProvider, errorProvider);
  }

  /**
   * Sets only the analytics field and needs no instance of this class.
   */
  public static void injectDependency(MoreActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Each provider's get() is called on every injection. The base-class fields must be set before
    // this class's own field.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, cardProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, sessionProvider.get());
    injectDependency(instance, errorProvider.get());
  }
}
