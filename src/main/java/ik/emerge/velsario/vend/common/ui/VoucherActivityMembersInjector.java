package ik.emerge.velsario.vend.common.ui;

import app.analytics.AlertsService;

import app.errors.ErrorMessageMapper;

/**
 * Fills two fields of VoucherActivity, calling get() on each provider once per injection.
 */
public final class VoucherActivityMembersInjector implements dagger.MembersInjector<VoucherActivity> {
    /**
     * Despite the name, this supplies the ErrorMessageMapper stored in errorPresenter.
     */
    public final javax.inject.Provider<ErrorMessageMapper> voucherServiceProvider;
    public final javax.inject.Provider<AlertsService> alertsProvider;

    public VoucherActivityMembersInjector(javax.inject.Provider<ErrorMessageMapper> voucherServiceProvider, javax.inject.Provider<AlertsService> alertsProvider) {
        this.voucherServiceProvider = voucherServiceProvider;
        this.alertsProvider = alertsProvider;
    }

    @Override
    public void injectMembers(VoucherActivity instance) {
        // errorPresenter is set before cartBadge.
        injectErrorPresenter(instance, voucherServiceProvider.get());
        injectCartBadge(instance, alertsProvider.get());
    }

    public static dagger.MembersInjector<VoucherActivity> create(
            javax.inject.Provider<ErrorMessageMapper> voucherServiceProvider, javax.inject.Provider<AlertsService> alertsProvider) {
        return new VoucherActivityMembersInjector(voucherServiceProvider, alertsProvider);
    }

    public static void injectErrorPresenter(VoucherActivity instance,
                                            ErrorMessageMapper errorPresenter) {
        instance.errorPresenter = errorPresenter;
    }

    /**
     * The AlertsService goes into the field named cartBadge.
     */
    public static void injectCartBadge(VoucherActivity instance, AlertsService cartBadge) {
        instance.cartBadge = cartBadge;
    }
}
