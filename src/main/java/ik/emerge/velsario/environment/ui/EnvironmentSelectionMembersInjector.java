package ik.emerge.velsario.environment.ui;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an EnvironmentSelectionFragment's presenter from the provider.
 */
public final class EnvironmentSelectionMembersInjector implements MembersInjector<EnvironmentSelectionFragment> {
    public final Provider<AlertsService> environmentProvider;

    public EnvironmentSelectionMembersInjector(Provider<AlertsService> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static MembersInjector<EnvironmentSelectionFragment> create(Provider<AlertsService> environmentProvider) {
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
