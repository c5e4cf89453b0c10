package ik.emerge.velsario.manage.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import config.GoogleServicesConfig;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import members.MembersInjector;
import providers.Provider2;

/**
 * Fills a MoreActivity's fields: the three base-class fields first, then analytics.
 */
public final class MoreActivityMembersInjector implements MembersInjector<MoreActivity> {
  public final Provider2<VelsaRioSDK> sdkProvider;

  public final Provider2<AlertsService> cardProvider;

  public final Provider2<GoogleServicesConfig> sessionProvider;

  public final Provider2<Analytics> errorProvider;

  public MoreActivityMembersInjector(Provider2<VelsaRioSDK> sdkProvider,
      Provider2<AlertsService> cardProvider, Provider2<GoogleServicesConfig> sessionProvider,
      Provider2<Analytics> errorProvider) {
    this.sdkProvider = sdkProvider;
    this.cardProvider = cardProvider;
    this.sessionProvider = sessionProvider;
    this.errorProvider = errorProvider;
  }

  public static MembersInjector<MoreActivity> create(Provider2<VelsaRioSDK> sdkProvider,
      Provider2<AlertsService> cardProvider, Provider2<GoogleServicesConfig> sessionProvider,
      Provider2<Analytics> errorProvider) {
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
