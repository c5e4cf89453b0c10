/*
 * Injects a ConfirmPasswordFragment by taking an AlertsService from a provider and writing it into
 * the fragment's viewModel field.
 */
package app.changepassword.injection;

import app.analytics.AlertsService;

import ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments.ConfirmPasswordFragment;

public final class ConfirmPasswordFragment_MembersInjector implements dagger.MembersInjector<ConfirmPasswordFragment> {
    public final javax.inject.Provider<AlertsService> presenterProvider;

    public ConfirmPasswordFragment_MembersInjector(javax.inject.Provider<AlertsService> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ConfirmPasswordFragment> create(javax.inject.Provider<AlertsService> presenterProvider) {
        return new ConfirmPasswordFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfirmPasswordFragment instance) {
        // get is called on every injectMembers call. Whether it returns a fresh or a shared
        // instance depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ConfirmPasswordFragment instance, AlertsService presenter) {
        // A plain field write with no null check: a null presenter is stored as it is.
        instance.viewModel = presenter;
    }

}
