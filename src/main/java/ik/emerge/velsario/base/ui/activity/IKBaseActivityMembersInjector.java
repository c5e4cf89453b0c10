package ik.emerge.velsario.base.ui.activity;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects three IKBaseActivity fields in a fixed order: the SDK, then the AlertsService, then the
 * Logger.
 */
public final class IKBaseActivityMembersInjector implements MembersInjector<IKBaseActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> viewModelFactoryProvider;

  public final Provider<Logger> preferencesProvider;

  public IKBaseActivityMembersInjector(
      Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> viewModelFactoryProvider,
      Provider<Logger> preferencesProvider) {
    this.sdkProvider = sdkProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<IKBaseActivity> create(
      Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> viewModelFactoryProvider,
      Provider<Logger> preferencesProvider) {
    return new IKBaseActivityMembersInjector(
        sdkProvider, viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(IKBaseActivity instance) {
    // Each provider is asked again on every call, so scoping decides whether instances are shared.
    injectSdk(instance, sdkProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectSdk(IKBaseActivity instance, VelsaRioSDK sdk) {
    instance.sdk = sdk;
  }

  public static void injectViewModelFactory(
      IKBaseActivity instance, AlertsService viewModelFactory) {
    // The AlertsService is stored in the analyticsTracker field.
    instance.analyticsTracker = viewModelFactory;
  }

  public static void injectPreferences(
      IKBaseActivity instance, Logger preferences) {
    // The Logger is stored in the navigationController field.
    instance.navigationController = preferences;
  }
}
