package ik.emerge.velsario.home;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import app.component.LoggedComponent;
import hf.b_2;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import oo.a_2;
import services.GoogleServicesConfig;
import app.updates.UpdateRequest;

/**
 * Holds providers rather than values; each injectMembers call runs get() on every provider once.
 */
public final class HomeActivityMembersInjector implements b_2<HomeActivity> {
    public final a_2<VelsaRioSDK> sdkProvider;
    public final a_2<AlertsService> sessionProvider;
    public final a_2<GoogleServicesConfig> configProvider;
    public final a_2<Analytics> cashAdvanceProvider;
    public final a_2<LoggedComponent> sunmiProvider;
    public final a_2<UpdateRequest> reportProvider;

    public HomeActivityMembersInjector(
            a_2<VelsaRioSDK> sdkProvider,
            a_2<AlertsService> sessionProvider,
            a_2<GoogleServicesConfig> configProvider,
            a_2<Analytics> cashAdvanceProvider,
            a_2<LoggedComponent> sunmiProvider,
            a_2<UpdateRequest> reportProvider) {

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
    public static b_2<HomeActivity> create(
            a_2<VelsaRioSDK> sdkProvider,
            a_2<AlertsService> sessionProvider,
            a_2<GoogleServicesConfig> configProvider,
            a_2<Analytics> cashAdvanceProvider,
            a_2<LoggedComponent> sunmiProvider,
            a_2<UpdateRequest> reportProvider) {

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
