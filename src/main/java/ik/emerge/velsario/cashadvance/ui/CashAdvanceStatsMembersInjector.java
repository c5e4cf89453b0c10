package ik.emerge.velsario.cashadvance.ui;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import dagger.MembersInjector;
import ik.emerge.velsario.base.ui.activity.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class CashAdvanceStatsMembersInjector implements MembersInjector<CashAdvanceStatsActivity> {
  public final Provider<AlertsService> analyticsProvider;

  public final Provider<Analytics> viewModelFactoryProvider;

  public CashAdvanceStatsMembersInjector(Provider<AlertsService> analyticsProvider,
      Provider<Analytics> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashAdvanceStatsActivity> create(
      Provider<AlertsService> analyticsProvider, Provider<Analytics> viewModelFactoryProvider) {
    return new CashAdvanceStatsMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * The AlertsService from analyticsProvider fills the base view-model factory slot first. The
   * Analytics from viewModelFactoryProvider then fills the analytics field.
   */
  @Override
  public void injectMembers(CashAdvanceStatsActivity instance) {
    BaseActivityMembersInjector.injectViewModelFactory(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so analytics must stay visible to this package.
   */
  public static void injectViewModelFactory(CashAdvanceStatsActivity instance,
      Analytics viewModelFactory) {
    instance.analytics = viewModelFactory;
  }
}
