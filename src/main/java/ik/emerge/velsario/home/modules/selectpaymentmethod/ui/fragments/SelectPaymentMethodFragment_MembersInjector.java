package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments;

import app.analytics.AlertsService;
import app.analytics3.Analytics;

import com.velsario.iksdk.core.log.Logger;

import app.receivers.EventTracker;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

public final class SelectPaymentMethodFragment_MembersInjector implements dagger.MembersInjector<SelectPaymentMethodFragment> {
    public final javax.inject.Provider<AlertsService> presenterProvider;
    public final javax.inject.Provider<Logger> analyticsProvider;
    public final javax.inject.Provider<TapOnPhoneRepository2> repositoryProvider;
    public final javax.inject.Provider<EventTracker> helperProvider;
    public final javax.inject.Provider<Analytics> stateProvider;

    public SelectPaymentMethodFragment_MembersInjector(javax.inject.Provider<AlertsService> presenter, javax.inject.Provider<Logger> analyticsProvider, javax.inject.Provider<TapOnPhoneRepository2> repositoryProvider, javax.inject.Provider<EventTracker> helperProvider, javax.inject.Provider<Analytics> stateProvider) {
        this.presenterProvider = presenter;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.stateProvider = stateProvider;
    }

    public static dagger.MembersInjector<SelectPaymentMethodFragment> create(javax.inject.Provider<AlertsService> presenter, javax.inject.Provider<Logger> analyticsProvider, javax.inject.Provider<TapOnPhoneRepository2> repositoryProvider, javax.inject.Provider<EventTracker> helperProvider, javax.inject.Provider<Analytics> stateProvider) {
        return new SelectPaymentMethodFragment_MembersInjector(presenter, analyticsProvider, repositoryProvider, helperProvider, stateProvider);
    }

    @Override
    public void injectMembers(SelectPaymentMethodFragment instance) {
        // Order is factory, preferences, repository, helper, then tracker; each get() is called
        // once per injection. The field names are misleading: presenterProvider supplies
        // AlertsService and analyticsProvider supplies GoogleServicesConfig.
        IKBaseFragmentMembersInjector.injectViewModelFactory(instance, this.presenterProvider.get());
        IKBaseFragmentMembersInjector.injectPreferences(instance, this.analyticsProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
        injectHelper(instance, this.helperProvider.get());
        injectState(instance, this.stateProvider.get());
    }

    public static void injectRepository(SelectPaymentMethodFragment instance, TapOnPhoneRepository2 repository) {
        // These setters write fields directly, so tapOnPhoneRepository, toPHandler and
        // analyticsTracker must stay accessible from this package.
        instance.tapOnPhoneRepository = repository;
    }

    public static void injectHelper(SelectPaymentMethodFragment instance, EventTracker helper) {
        // The EventTracker from helperProvider lands in toPHandler.
        instance.toPHandler = helper;
    }

    public static void injectState(SelectPaymentMethodFragment instance, Analytics state) {
        instance.analyticsTracker = state;
    }
}
