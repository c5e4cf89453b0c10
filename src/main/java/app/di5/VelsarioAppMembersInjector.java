/*
 * Fills the application object's workerFactory with an AppComponent fetched from a Provider each
 * time injectMembers runs, while create is a static factory over the constructor.
 */
package app.di5;

import ik.emerge.velsario.VelsarioApp;

import dagger.MembersInjector;
import javax.inject.Provider;
import core.AppComponent;

/**
 * This is the Dagger MembersInjector for VelsarioApp, and its only job is filling the workerFactory
 * field.
 */
public final class VelsarioAppMembersInjector implements MembersInjector<VelsarioApp> {

    public final Provider<AppComponent> componentProvider;

    public VelsarioAppMembersInjector(Provider<AppComponent> provider) {
        this.componentProvider = provider;
    }

    public static MembersInjector<VelsarioApp> create(Provider<AppComponent> provider) {
        return new VelsarioAppMembersInjector(provider);
    }

    /**
     * Static, so that code can set the field without an instance of this injector; the assignment
     * compiles only because AppComponent fits workerFactory's type.
     */
    public static void setComponent(VelsarioApp app, AppComponent component) {
        app.workerFactory = component;
    }

    @Override
    public void injectMembers(VelsarioApp instance) {
        // get() is called on each injection, so whether the same AppComponent is reused depends on
        // the provider.
        setComponent(instance, this.componentProvider.get());
    }
}
