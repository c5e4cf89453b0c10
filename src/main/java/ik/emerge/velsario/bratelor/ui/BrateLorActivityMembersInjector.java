package ik.emerge.velsario.bratelor.ui;

import app.analytics.AlertsService;

import app.errors.ErrorMessageMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BrateLorActivity fields from providers; each injectMembers call asks both providers again,
 * so sharing instances is up to the providers.
 */
public final class BrateLorActivityMembersInjector implements MembersInjector<BrateLorActivity> {
  public final Provider<ErrorMessageMapper> presenterProvider;

  public final Provider<AlertsService> viewModelFactoryProvider;

  public BrateLorActivityMembersInjector(Provider<ErrorMessageMapper> presenterProvider,
      Provider<AlertsService> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrateLorActivity> create(
      Provider<ErrorMessageMapper> presenterProvider,
      Provider<AlertsService> viewModelFactoryProvider) {
    return new BrateLorActivityMembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrateLorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters let generated code inject one field without an injector instance; they
   * overwrite any earlier value.
   */
  public static void injectPresenter(BrateLorActivity instance, ErrorMessageMapper presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(BrateLorActivity instance,
      AlertsService viewModelFactory) {
    instance.reporter = viewModelFactory;
  }
}
