package ik.emerge.velsario.transaction.products.ui;

import app.analytics.AlertsService;

import inject.MembersInjector;

import providers.Provider2;

/**
 * Fills the fragment's printer field; provider.get() is called again on every injection.
 */
public final class ProductSelectionMembersInjector implements MembersInjector<ProductSelectionFragment> {
    public final Provider2<AlertsService> provider;

    public ProductSelectionMembersInjector(Provider2<AlertsService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ProductSelectionFragment> create(Provider2<AlertsService> provider) {
        return new ProductSelectionMembersInjector(provider);
    }

    /**
     * Static so the field can be set from a given value without a provider.
     */
    public static void injectLocale(ProductSelectionFragment instance, AlertsService locale) {
        instance.printer = locale;
    }

    @Override
    public void injectMembers(ProductSelectionFragment instance) {
        injectLocale(instance, provider.get());
    }
}
