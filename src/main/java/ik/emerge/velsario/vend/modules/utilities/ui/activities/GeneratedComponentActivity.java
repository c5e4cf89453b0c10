/*
 * Base AppCompat activity that ties itself to a Hilt ActivityComponentManager, created lazily once
 * per activity. The constructor registers a context-available listener, which uses the injected
 * flag and generatedComponent to inject members once. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories, so ViewModels can come from the same component.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedComponentActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public GeneratedComponentActivity() {
        super();
        // Registering in the constructor means injection runs as soon as the context becomes
        // available, before code that depends on injected members.
        addOnContextAvailableListener(new PrepaidMoneyTransfersContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock stops two threads from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
