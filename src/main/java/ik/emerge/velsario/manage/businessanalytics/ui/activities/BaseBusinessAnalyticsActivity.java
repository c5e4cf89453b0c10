/*
 * Base class for BusinessAnalyticsActivity that owns its dependency component. It builds a single
 * ActivityComponentManager on first use, exposes that manager's component through
 * generatedComponent(), and replaces the default ViewModel factory with one built for the
 * activity. Injection itself happens in BusinessAnalyticsContextListener, which the constructor
 * registers.
 */
package ik.emerge.velsario.manage.businessanalytics.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.activity.CustomActivity;

import app.generated.component.GeneratedComponentManager;

import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseBusinessAnalyticsActivity extends CustomActivity implements GeneratedComponentManager {
    /**
     * The field is volatile so that threads skipping the lock on the first null check see a fully
     * built manager once one thread has published it.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseBusinessAnalyticsActivity() {
        addOnContextAvailableListener(new BusinessAnalyticsContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels for this activity can be created through the
        // component, and passes the superclass factory in as the delegate.
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager using double-checked locking
    @Override
    public final ActivityComponentManager componentManager() {
        if (generatedComponentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                // Checked again under the lock because another thread may have created the manager
                // while this one waited; without this second check, two managers could exist.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }
}
