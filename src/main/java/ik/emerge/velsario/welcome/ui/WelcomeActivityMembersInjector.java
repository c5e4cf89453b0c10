/*
 * Dagger members injector for WelcomeActivity. It holds three providers, and injectMembers takes
 * one instance from each and assigns it to an activity field through the static inject methods.
 */
package ik.emerge.velsario.welcome.ui;

import com.velsario.iksdk.core.log.Logger;

import app.analytics.AlertsService;

import app.analytics3.Analytics;

import dagger.MembersInjector;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
    public final javax.inject.Provider<Analytics> analyticsProvider;
    public final javax.inject.Provider<AlertsService> appServiceProvider;
    public final javax.inject.Provider<Logger> loggerProvider;

    /**
     * Parameters come in the order service, logger, analytics; create passes them through
     * unchanged.
     */
    public WelcomeActivityMembersInjector(javax.inject.Provider<AlertsService> appServiceProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        this.appServiceProvider = appServiceProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<WelcomeActivity> create(javax.inject.Provider<AlertsService> appServiceProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        return new WelcomeActivityMembersInjector(appServiceProvider, loggerProvider, analyticsProvider);
    }

    public static void injectAnalytics(WelcomeActivity welcomeActivity, Analytics analytics) {
        // Stores the Analytics instance in the activity's navigator field.
        welcomeActivity.navigator = analytics;
    }

    public static void injectLogger(WelcomeActivity welcomeActivity, Logger logger) {
        welcomeActivity.logger = logger;
    }

    public static void injectAppService(WelcomeActivity welcomeActivity, AlertsService appService) {
        // Stores the AlertsService instance in the activity's analytics field.
        welcomeActivity.analytics = appService;
    }

    @Override
    public void injectMembers(WelcomeActivity welcomeActivity) {
        // Each get call asks its provider anew, so whether instances are shared depends on the
        // provider's scope; fields are assigned in the order service, logger, analytics.
        injectAppService(welcomeActivity, this.appServiceProvider.get());
        injectLogger(welcomeActivity, this.loggerProvider.get());
        injectAnalytics(welcomeActivity, this.analyticsProvider.get());
    }
}
