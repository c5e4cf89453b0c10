package ik.emerge.velsario.manage.refund;

import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.log.Logger;

import app.analytics.AlertsService;


import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three base-class fields and the logger on RefundActivity.
 */
public final class RefundActivityMembersInjector implements MembersInjector<RefundActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> preferencesProvider;
    public final Provider<Logger> navigatorProvider;
    public final Provider<Logger> loggerProvider;

    /**
     * Argument order must match create(), which passes them through by position.
     */
    public RefundActivityMembersInjector(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> preferencesProvider,
            Provider<Logger> navigatorProvider,
            Provider<Logger> loggerProvider) {
        this.sdkProvider = sdkProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<RefundActivity> create(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> preferencesProvider,
            Provider<Logger> navigatorProvider,
            Provider<Logger> loggerProvider) {
        return new RefundActivityMembersInjector(sdkProvider, preferencesProvider, navigatorProvider, loggerProvider);
    }

    public static void injectLogger(RefundActivity instance, Logger logger) {
        instance.refundLogger = logger;
    }

    @Override
    public void injectMembers(RefundActivity instance) {
        IKBaseActivityMembersInjector.injectSdk(instance, this.sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, this.preferencesProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, this.navigatorProvider.get());
        injectLogger(instance, this.loggerProvider.get());
    }
}
