/*
 * Implements Dagger's member injection for HomeActivity. The constructor or the create factory
 * stores six providers. injectMembers takes one value from each provider and writes it into a
 * field. The first three values go through IKBaseActivityMembersInjector for fields declared on
 * the base activity; the three static helpers then set HomeActivity's own fields. Other generated
 * code can also call those helpers on their own to set a single field.
 */
package ik.emerge.velsario.home;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import app.component.LoggedComponent;
import dagger.MembersInjector;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import javax.inject.Provider;
import com.velsario.iksdk.core.log.Logger;
import app.updates.UpdateRequest;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Each provider's get is called on every injectMembers call, so whether an activity gets a
     * shared or fresh instance depends on how that type is bound.
     */
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> alertsServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<LoggedComponent> loggedComponentProvider;
    public final Provider<UpdateRequest> updateRequestProvider;

    public HomeActivityMembersInjector(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<LoggedComponent> loggedComponentProvider,
            Provider<UpdateRequest> updateRequestProvider) {

        this.sdkProvider = sdkProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggedComponentProvider = loggedComponentProvider;
        this.updateRequestProvider = updateRequestProvider;
    }

    /**
     * Static factory that does nothing more than call the constructor with the same six providers
     * in the same order.
     */
    public static MembersInjector<HomeActivity> create(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<LoggedComponent> loggedComponentProvider,
            Provider<UpdateRequest> updateRequestProvider) {

        return new HomeActivityMembersInjector(
                sdkProvider,
                alertsServiceProvider,
                loggerProvider,
                analyticsProvider,
                loggedComponentProvider,
                updateRequestProvider
        );
    }

    /**
     * Assigns the field directly, so that field must be reachable from this package.
     */
    public static void injectAnalytics(HomeActivity activity, Analytics analytics) {
        activity.analytics = analytics;
    }

    public static void injectPlayServicesChecker(HomeActivity activity, LoggedComponent loggedComponent) {
        activity.playServicesChecker = loggedComponent;
    }

    public static void injectUpdateRequest(HomeActivity activity, UpdateRequest updateRequest) {
        activity.updateRequest = updateRequest;
    }

    /**
     * Fields declared on the base activity are filled before the subclass's own fields, following
     * Dagger's order of supertype members first.
     */
    @Override
    public void injectMembers(HomeActivity activity) {
        // Each provider is tied to one fixed injection target, so reordering constructor arguments
        // would put values into the wrong fields.
        IKBaseActivityMembersInjector.injectSdk(activity, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(activity, alertsServiceProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(activity, loggerProvider.get());

        injectAnalytics(activity, analyticsProvider.get());
        injectPlayServicesChecker(activity, loggedComponentProvider.get());
        injectUpdateRequest(activity, updateRequestProvider.get());
    }
}
