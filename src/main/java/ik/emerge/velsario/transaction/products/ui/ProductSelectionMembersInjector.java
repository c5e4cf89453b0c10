package ik.emerge.velsario.transaction.products.ui;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's alertsService field; provider.get() is called again on every injection.
 */
public final class ProductSelectionMembersInjector implements MembersInjector<ProductSelectionFragment> {
    public final Provider<AlertsService> provider;

    public ProductSelectionMembersInjector(Provider<AlertsService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ProductSelectionFragment> create(Provider<AlertsService> provider) {
        return new ProductSelectionMembersInjector(provider);
    }

    /**
     * Static so the field can be set from a given value without a provider.
     */
    public static void injectAlertsService(ProductSelectionFragment instance, AlertsService alertsService) {
        instance.alertsService = alertsService;
    }

    @Override
    public void injectMembers(ProductSelectionFragment instance) {
        injectAlertsService(instance, provider.get());
    }
}
