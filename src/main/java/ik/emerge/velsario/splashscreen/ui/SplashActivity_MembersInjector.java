package ik.emerge.velsario.splashscreen.ui;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import dl.GoogleServicesConfig;

import dagger.MembersInjector;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import javax.inject.Provider;

/**
 * Fills a SplashActivity's fields from four providers, calling each provider's get() once per
 * injectMembers call.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;

    public final Provider<AlertsService> coreProvider;

    public final Provider<GoogleServicesConfig> settingsProvider;

    public final Provider<AlertsService> sessionProvider;

    public SplashActivity_MembersInjector(Provider<VelsaRioSDK> sdkProvider,
                                          Provider<AlertsService> coreProvider,
                                          Provider<GoogleServicesConfig> settingsProvider,
                                          Provider<AlertsService> sessionProvider) {
        this.sdkProvider = sdkProvider;
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<VelsaRioSDK> sdkProvider,
                                                         Provider<AlertsService> coreProvider,
                                                         Provider<GoogleServicesConfig> settingsProvider,
                                                         Provider<AlertsService> sessionProvider) {
        return new SplashActivity_MembersInjector(sdkProvider, coreProvider, settingsProvider, sessionProvider);
    }

    /**
     * Static, so a caller that already holds a value can set the presenter field directly.
     */
    public static void injectSession(SplashActivity instance, AlertsService session) {
        instance.presenter = session;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Base-class fields are set first, then the presenter. coreProvider and sessionProvider
        // share a type but are separate providers and may return different instances.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, coreProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, settingsProvider.get());
        injectSession(instance, sessionProvider.get());
    }
}
