/*
 * Base activity that owns a lazily created ActivityComponentManager and registers
 * ReferenceActivityContextListener in its constructor, so injection runs when the context becomes
 * available. The injected flag is shared with that listener, which is the only code here that sets
 * it. View models get their default factory through ViewModelFactories.
 */
package ik.emerge.velsario.transaction.reference.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableReferenceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();
    /**
     * Read and set by ReferenceActivityContextListener; nothing in this class changes it.
     */
    public boolean injected = false;

    public InjectableReferenceActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context-available
        // callback fires.
        addOnContextAvailableListener(new ReferenceActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the volatile read skips the lock after the first call, and the
        // re-check under componentLock keeps a single manager when threads race.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }
}
