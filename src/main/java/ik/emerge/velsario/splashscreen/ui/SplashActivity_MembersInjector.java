/*
 * Sets a SplashActivity's members from providers stored at construction. The two base-activity
 * fields go through IKBaseActivity_MembersInjector's static setters, and the analytics field goes
 * through this class's own static setter. Building the injector does not call any provider, so
 * nothing is resolved until injectMembers runs.
 */
package ik.emerge.velsario.splashscreen.ui;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics3.Analytics;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a SplashActivity's fields from three providers, calling each provider's get() once per
 * injectMembers call.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    /**
     * The providers are kept instead of their values, so each injection asks them again; whether
     * that yields a new object or a shared one depends on the provider.
     */
    public final Provider<VelsaRioSDK> sdkProvider;

    public final Provider<EventTracker> trackerProvider;

    public final Provider<Analytics> analyticsProvider;

    public SplashActivity_MembersInjector(Provider<VelsaRioSDK> sdkProvider,
                                          Provider<EventTracker> trackerProvider,
                                          Provider<Analytics> analyticsProvider) {
        this.sdkProvider = sdkProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Builds a fresh injector on every call; no instance is cached here.
     */
    public static MembersInjector<SplashActivity> create(Provider<VelsaRioSDK> sdkProvider,
                                                         Provider<EventTracker> trackerProvider,
                                                         Provider<Analytics> analyticsProvider) {
        return new SplashActivity_MembersInjector(sdkProvider, trackerProvider, analyticsProvider);
    }

    /**
     * Static, so a caller that already holds a value can set the analytics field directly.
     */
    public static void injectAnalytics(SplashActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Base-class fields are set first, then the analytics.
        IKBaseActivity_MembersInjector.injectVelsarioSDK(instance, sdkProvider.get());
        IKBaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
        // Analytics is resolved last, so if an earlier provider throws, this field stays unset.
        injectAnalytics(instance, analyticsProvider.get());
    }
}
