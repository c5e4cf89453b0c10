package ik.emerge.velsario.receipts.ui;

import app.analytics.AlertsService;

public final class PrintReceiptDialogMembersInjector implements dagger.MembersInjector<PrintReceiptDialogFragment> {
  public final javax.inject.Provider<AlertsService> dependencyProvider;

  public PrintReceiptDialogMembersInjector(javax.inject.Provider<AlertsService> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<PrintReceiptDialogFragment> create(
      javax.inject.Provider<AlertsService> dependencyProvider) {
    return new PrintReceiptDialogMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(PrintReceiptDialogFragment instance) {
    // The provider is queried afresh on every injection call.
    injectAlertsService(instance, dependencyProvider.get());
  }

  /**
   * The given AlertsService is assigned to the fragment's alertsService field.
   */
  public static void injectAlertsService(PrintReceiptDialogFragment instance, AlertsService alertsService) {
    instance.alertsService = alertsService;
  }
}
