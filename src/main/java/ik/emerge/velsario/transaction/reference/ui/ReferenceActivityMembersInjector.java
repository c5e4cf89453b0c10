/*
 * Dagger members injector that stores an AlertsService from its provider into
 * ReferenceActivity.referenceTracker. create() and the constructor only keep the provider, and
 * nothing is fetched until injectMembers() runs.
 */
package ik.emerge.velsario.transaction.reference.ui;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets referenceTracker from the provider; each injection calls alertsServiceProvider.get() again, so the
 * provider decides whether instances are shared.
 */
public final class ReferenceActivityMembersInjector implements MembersInjector<ik.emerge.velsario.transaction.reference.ui.ReferenceActivity> {

    public final Provider<AlertsService> alertsServiceProvider;

    public ReferenceActivityMembersInjector(Provider<AlertsService> alertsServiceProvider) {
        this.alertsServiceProvider = alertsServiceProvider;
    }

    public static MembersInjector<ik.emerge.velsario.transaction.reference.ui.ReferenceActivity> create(Provider<AlertsService> alertsServiceProvider) {
        return new ReferenceActivityMembersInjector( alertsServiceProvider);
    }

    /**
     * Static setter usable without an injector instance; it writes the field directly with no null
     * check, so that field must be visible from this package.
     */
    public static void injectReferenceTracker(ik.emerge.velsario.transaction.reference.ui.ReferenceActivity instance, AlertsService alertsService) {
        instance.referenceTracker = alertsService;
    }

    @Override
    public void injectMembers(ik.emerge.velsario.transaction.reference.ui.ReferenceActivity instance) {
        injectReferenceTracker(instance, alertsServiceProvider.get());
    }
}
