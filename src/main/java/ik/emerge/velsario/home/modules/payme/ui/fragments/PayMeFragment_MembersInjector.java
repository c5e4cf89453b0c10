package ik.emerge.velsario.home.modules.payme.ui.fragments;

import app.analytics.AlertsService;
import app.analytics3.Analytics;

import config.GoogleServicesConfig;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;

public final class PayMeFragment_MembersInjector implements hf.b_2<PayMeFragment> {
    public final oo.a_2<AlertsService> presenterProvider;
    public final oo.a_2<GoogleServicesConfig> analyticsProvider;
    public final oo.a_2<Analytics> stateProvider;

    public PayMeFragment_MembersInjector(oo.a_2<AlertsService> presenter, oo.a_2<GoogleServicesConfig> analyticsProvider, oo.a_2<Analytics> stateProvider) {
        this.presenterProvider = presenter;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
    }

    public static hf.b_2<PayMeFragment> create(oo.a_2<AlertsService> presenter, oo.a_2<GoogleServicesConfig> analyticsProvider, oo.a_2<Analytics> stateProvider) {
        return new PayMeFragment_MembersInjector(presenter, analyticsProvider, stateProvider);
    }

    @Override
    public void injectMembers(PayMeFragment instance) {
        // Each provider's get() runs once per call, in this order. The field names do not match
        // their types: presenterProvider fills the view model factory and analyticsProvider fills
        // the preferences.
        IKBaseFragmentMembersInjector.injectViewModelFactory(instance, this.presenterProvider.get());
        IKBaseFragmentMembersInjector.injectPreferences(instance, this.analyticsProvider.get());
        injectState(instance, this.stateProvider.get());
    }

    public static void injectState(PayMeFragment instance, Analytics state) {
        // Direct field write, so analyticsTracker must stay visible from this package.
        instance.analyticsTracker = state;
    }
}
