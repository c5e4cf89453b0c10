package ik.emerge.velsario.bratelor.ui;

import app.analytics.AlertsService;

import app.errors.ErrorMessageMapper;

import injection.MembersInjector;

import providers.Provider2;

/**
 * Fills BrateLorActivity fields from providers; each injectMembers call asks both providers again,
 * so sharing instances is up to the providers.
 */
public final class BrateLorActivityMembersInjector implements MembersInjector<BrateLorActivity> {
  public final Provider2<ErrorMessageMapper> presenterProvider;

  public final Provider2<AlertsService> viewModelFactoryProvider;

  public BrateLorActivityMembersInjector(Provider2<ErrorMessageMapper> presenterProvider,
      Provider2<AlertsService> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrateLorActivity> create(
      Provider2<ErrorMessageMapper> presenterProvider,
      Provider2<AlertsService> viewModelFactoryProvider) {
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
