/*
 * Dagger members injector for ProductSelectionFragment: create() only wraps a provider, and
 * injectMembers() pulls one AlertsService from it and stores it through injectAlertsService().
 */
package ik.emerge.velsario.transaction.products.ui;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's alertsService field; alertsServiceProvider.get() is called again on every injection.
 */
public final class ProductSelectionMembersInjector implements MembersInjector<ProductSelectionFragment> {
    public final Provider<AlertsService> alertsServiceProvider;

    public ProductSelectionMembersInjector(Provider<AlertsService> alertsServiceProvider) {
        this.alertsServiceProvider = alertsServiceProvider;
    }

    public static MembersInjector<ProductSelectionFragment> create(Provider<AlertsService> alertsServiceProvider) {
        return new ProductSelectionMembersInjector(alertsServiceProvider);
    }

    /**
     * Static, so it can be called without an injector instance; it assigns without any null check.
     */
    public static void injectAlertsService(ProductSelectionFragment instance, AlertsService alertsService) {
        instance.alertsService = alertsService;
    }

    @Override
    public void injectMembers(ProductSelectionFragment instance) {
        injectAlertsService(instance, alertsServiceProvider.get());
    }
}
