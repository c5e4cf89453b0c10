/*
 * Application base that owns the app-wide Dagger component and injects the app object once, before
 * the superclass onCreate runs. The componentManager's supplier builds AppComponent around this
 * instance, generatedComponent() reaches it through the manager, and onCreate casts that result to
 * ApplicationInjector.
 */
package app.di5;

import ik.emerge.velsario.VelsarioApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.strings2.SdkApplication;
import app.strings2.ShieldBootstrap;

public abstract class GeneratedComponentApplication extends SdkApplication implements GeneratedComponentManagerHolder {
    static {
        // Runs once, when this class is initialized, before any instance or field initializer
        // exists.
        ShieldBootstrap.initialize();
    }

    // Component managers.
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                static {
                    // The anonymous supplier class runs the same call again when it is itself
                    // initialized.
                    ShieldBootstrap.initialize();
                }

                @Override
                public Object get() {
                    // The supplier builds AppComponent with an ApplicationContextModule wrapping
                    // this application when the manager first asks for the component.
                    return AppComponent.builder().setApplicationContextModule(new ApplicationContextModule(
                            GeneratedComponentApplication.this)).build();
                }
            });


    // Used to track if we ran inject() yet or not.
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes a repeated onCreate skip injection. It is set before inject runs, so a
        // reentrant call also skips.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            injector.inject((VelsarioApp) UnsafeCasts.unsafeCast(this));
        }

        // Injection comes first, so injected fields are already set when the superclass onCreate
        // runs.
        super.onCreate();
    }

}
