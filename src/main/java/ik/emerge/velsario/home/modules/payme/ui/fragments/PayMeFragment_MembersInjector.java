package ik.emerge.velsario.home.modules.payme.ui.fragments;

import app.analytics.AlertsService;
import app.analytics3.Analytics;

import com.velsario.iksdk.core.log.Logger;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;

public final class PayMeFragment_MembersInjector implements dagger.MembersInjector<PayMeFragment> {
    public final javax.inject.Provider<AlertsService> presenterProvider;
    public final javax.inject.Provider<Logger> analyticsProvider;
    public final javax.inject.Provider<Analytics> stateProvider;

    public PayMeFragment_MembersInjector(javax.inject.Provider<AlertsService> presenter, javax.inject.Provider<Logger> analyticsProvider, javax.inject.Provider<Analytics> stateProvider) {
        this.presenterProvider = presenter;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
    }

    public static dagger.MembersInjector<PayMeFragment> create(javax.inject.Provider<AlertsService> presenter, javax.inject.Provider<Logger> analyticsProvider, javax.inject.Provider<Analytics> stateProvider) {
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
