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

/**
 * Holds providers rather than values; each injectMembers call runs get() on every provider once.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> sessionProvider;
    public final Provider<Logger> configProvider;
    public final Provider<Analytics> cashAdvanceProvider;
    public final Provider<LoggedComponent> sunmiProvider;
    public final Provider<UpdateRequest> reportProvider;

    public HomeActivityMembersInjector(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> sessionProvider,
            Provider<Logger> configProvider,
            Provider<Analytics> cashAdvanceProvider,
            Provider<LoggedComponent> sunmiProvider,
            Provider<UpdateRequest> reportProvider) {

        this.sdkProvider = sdkProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.cashAdvanceProvider = cashAdvanceProvider;
        this.sunmiProvider = sunmiProvider;
        this.reportProvider = reportProvider;
    }

    /**
     * Same as the constructor; arguments must stay in the same order as the fields.
     */
    public static MembersInjector<HomeActivity> create(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> sessionProvider,
            Provider<Logger> configProvider,
            Provider<Analytics> cashAdvanceProvider,
            Provider<LoggedComponent> sunmiProvider,
            Provider<UpdateRequest> reportProvider) {

        return new HomeActivityMembersInjector(
                sdkProvider,
                sessionProvider,
                configProvider,
                cashAdvanceProvider,
                sunmiProvider,
                reportProvider
        );
    }

    public static void injectCashAdvanceDependency(HomeActivity activity, Analytics analytics) {
        // Direct field assignment, so the field must stay reachable from this package.
        activity.storage = analytics;
    }

    public static void injectSunmiDependency(HomeActivity activity, LoggedComponent loggedComponent) {
        activity.playServicesChecker = loggedComponent;
    }

    public static void injectReportDependency(HomeActivity activity, UpdateRequest updateRequest) {
        activity.backPressHandler = updateRequest;
    }

    @Override
    public void injectMembers(HomeActivity activity) {
        // Base-class members are filled first, then HomeActivity's own three fields.
        IKBaseActivityMembersInjector.injectSdk(activity, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(activity, sessionProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(activity, configProvider.get());

        // Each helper writes exactly one field; a new HomeActivity dependency needs its own helper
        // and call here.
        injectCashAdvanceDependency(activity, cashAdvanceProvider.get());
        injectSunmiDependency(activity, sunmiProvider.get());
        injectReportDependency(activity, reportProvider.get());
    }
}
