package ik.emerge.velsario.bratelor.ui;

import app.analytics.AlertsService;

import injection.MembersInjector;

import providers.Provider2;

import app.resources3.ResourceAccessor;

/**
 * Fills two BrateLorSummaryFragment fields, asking both providers on every injectMembers call. Field
 * names do not follow provider names: the AlertsService lands in reportFile and the
 * ResourceAccessor in printer.
 */
public final class BrateLorSummaryFragmentMembersInjector implements MembersInjector<BrateLorSummaryFragment> {
  public final Provider2<AlertsService> viewModelProvider;

  public final Provider2<ResourceAccessor> helperProvider;

  public BrateLorSummaryFragmentMembersInjector(Provider2<AlertsService> viewModelProvider,
      Provider2<ResourceAccessor> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BrateLorSummaryFragment> create(
      Provider2<AlertsService> viewModelProvider, Provider2<ResourceAccessor> helperProvider) {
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
