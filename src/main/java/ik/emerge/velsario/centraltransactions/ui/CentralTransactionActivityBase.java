/*
 * Gives CentralTransactionActivity Hilt injection. The constructor registers a
 * CentralTransactionContextListener, which injects the activity once its context is available.
 * componentManager lazily builds one ActivityComponentManager per activity. ViewModels default to
 * Hilt's activity factory.
 */
package ik.emerge.velsario.centraltransactions.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CentralTransactionActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Read and set by CentralTransactionContextListener so the activity is injected once.
     */
    public boolean injectionDone;

    public CentralTransactionActivityBase() {
        componentLock = new Object();
        injectionDone = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new CentralTransactionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field yields a single manager even when threads
        // race.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }
}
