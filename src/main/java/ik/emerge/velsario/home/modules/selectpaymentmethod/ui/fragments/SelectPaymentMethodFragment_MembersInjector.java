package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments;

import app.analytics.AlertsService;
import app.analytics3.Analytics;

import config.GoogleServicesConfig;

import app.receivers.EventTracker;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

public final class SelectPaymentMethodFragment_MembersInjector implements hf.b_2<SelectPaymentMethodFragment> {
    public final oo.a_2<AlertsService> presenterProvider;
    public final oo.a_2<GoogleServicesConfig> analyticsProvider;
    public final oo.a_2<TapOnPhoneRepository2> repositoryProvider;
    public final oo.a_2<EventTracker> helperProvider;
    public final oo.a_2<Analytics> stateProvider;

    public SelectPaymentMethodFragment_MembersInjector(oo.a_2<AlertsService> presenter, oo.a_2<GoogleServicesConfig> analyticsProvider, oo.a_2<TapOnPhoneRepository2> repositoryProvider, oo.a_2<EventTracker> helperProvider, oo.a_2<Analytics> stateProvider) {
        this.presenterProvider = presenter;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.stateProvider = stateProvider;
    }

    public static hf.b_2<SelectPaymentMethodFragment> create(oo.a_2<AlertsService> presenter, oo.a_2<GoogleServicesConfig> analyticsProvider, oo.a_2<TapOnPhoneRepository2> repositoryProvider, oo.a_2<EventTracker> helperProvider, oo.a_2<Analytics> stateProvider) {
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
