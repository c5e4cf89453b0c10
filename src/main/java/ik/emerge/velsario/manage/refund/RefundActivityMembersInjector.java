/*
 * Dagger members injector for RefundActivity. injectMembers pulls one value from each of four
 * providers. The first three go into base-class slots through IKBaseActivityMembersInjector, and
 * the last is stored in the activity's refundLogger field via injectLogger. create only wraps the
 * providers in a new injector.
 */
package ik.emerge.velsario.manage.refund;

import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.log.Logger;

import app.analytics.AlertsService;


import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundActivityMembersInjector implements MembersInjector<RefundActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> alertsServiceProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * This has the same Logger type as loggerProvider, so the two are told apart only by position;
     * the constructor and create arguments must keep this order, because the compiler cannot catch
     * a swap.
     */
    public final Provider<Logger> refundLoggerProvider;

    public RefundActivityMembersInjector(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider,
            Provider<Logger> refundLoggerProvider) {
        this.sdkProvider = sdkProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.refundLoggerProvider = refundLoggerProvider;
    }

    public static MembersInjector<RefundActivity> create(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider,
            Provider<Logger> refundLoggerProvider) {
        return new RefundActivityMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, refundLoggerProvider);
    }

    /**
     * Assigns refundLogger directly and stores the value as given, null included.
     */
    public static void injectLogger(RefundActivity instance, Logger logger) {
        instance.refundLogger = logger;
    }

    @Override
    public void injectMembers(RefundActivity instance) {
        IKBaseActivityMembersInjector.injectSdk(instance, this.sdkProvider.get());
        // The AlertsService fills the view-model factory slot and the Logger fills the preferences
        // slot, paired by type as in the sign-in injector.
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, this.alertsServiceProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, this.loggerProvider.get());
        injectLogger(instance, this.refundLoggerProvider.get());
    }
}
