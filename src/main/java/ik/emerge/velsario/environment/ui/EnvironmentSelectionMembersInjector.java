package ik.emerge.velsario.environment.ui;

import app.analytics.AlertsService;

import inject.MembersInjector;

import provide.Provider2;

/**
 * Fills an EnvironmentSelectionFragment's presenter from the provider.
 */
public final class EnvironmentSelectionMembersInjector implements MembersInjector<EnvironmentSelectionFragment> {
    public final Provider2<AlertsService> environmentProvider;

    public EnvironmentSelectionMembersInjector(Provider2<AlertsService> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static MembersInjector<EnvironmentSelectionFragment> create(Provider2<AlertsService> environmentProvider) {
        return new EnvironmentSelectionMembersInjector(environmentProvider);
    }

    @Override
    public void injectMembers(EnvironmentSelectionFragment fragment) {
        // The provider is read on every injection. Each fragment gets whatever it returns at that
        // moment.
        injectEnvironmentProvider(fragment, this.environmentProvider.get());
    }

    public static void injectEnvironmentProvider(EnvironmentSelectionFragment fragment, AlertsService presenter) {
        fragment.presenter = presenter;
    }
}
