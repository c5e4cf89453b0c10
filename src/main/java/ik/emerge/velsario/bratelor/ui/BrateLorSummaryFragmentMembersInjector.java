package ik.emerge.velsario.bratelor.ui;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.resources3.ResourceAccessor;

/**
 * Fills two BrateLorSummaryFragment fields, asking both providers on every injectMembers call. Field
 * names do not follow provider names: the AlertsService lands in reportFile and the
 * ResourceAccessor in printer.
 */
public final class BrateLorSummaryFragmentMembersInjector implements MembersInjector<BrateLorSummaryFragment> {
  public final Provider<AlertsService> viewModelProvider;

  public final Provider<ResourceAccessor> helperProvider;

  public BrateLorSummaryFragmentMembersInjector(Provider<AlertsService> viewModelProvider,
      Provider<ResourceAccessor> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BrateLorSummaryFragment> create(
      Provider<AlertsService> viewModelProvider, Provider<ResourceAccessor> helperProvider) {
    return new BrateLorSummaryFragmentMembersInjector(viewModelProvider, helperProvider);
  }

  @Override
  public void injectMembers(BrateLorSummaryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectViewModel(BrateLorSummaryFragment instance, AlertsService viewModel) {
    instance.reportFile = viewModel;
  }

  public static void injectHelper(BrateLorSummaryFragment instance, ResourceAccessor helper) {
    instance.printer = helper;
  }
}
