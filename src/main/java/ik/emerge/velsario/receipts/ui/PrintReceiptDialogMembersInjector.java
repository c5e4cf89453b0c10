/*
 * Dagger members injector for PrintReceiptDialogFragment that holds a provider for AlertsService.
 * On each injectMembers call it fetches an instance from the provider and writes it into the
 * fragment's alertsService field. create() simply wraps the constructor, and the static setter
 * lets other code assign the field without an injector instance.
 */
package ik.emerge.velsario.receipts.ui;

import app.analytics.AlertsService;

public final class PrintReceiptDialogMembersInjector implements dagger.MembersInjector<PrintReceiptDialogFragment> {
  public final javax.inject.Provider<AlertsService> alertsServiceProvider;

  public PrintReceiptDialogMembersInjector(javax.inject.Provider<AlertsService> alertsServiceProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
  }

  public static dagger.MembersInjector<PrintReceiptDialogFragment> create(
      javax.inject.Provider<AlertsService> alertsServiceProvider) {
    return new PrintReceiptDialogMembersInjector(alertsServiceProvider);
  }

  @Override
  public void injectMembers(PrintReceiptDialogFragment instance) {
    injectAlertsService(instance, alertsServiceProvider.get());
  }

  /**
   * The given AlertsService is assigned to the fragment's alertsService field.
   */
  public static void injectAlertsService(PrintReceiptDialogFragment instance, AlertsService alertsService) {
    instance.alertsService = alertsService;
  }
}
