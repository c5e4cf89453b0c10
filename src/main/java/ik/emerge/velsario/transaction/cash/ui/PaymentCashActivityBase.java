/*
 * Base activity for PaymentCashActivity that owns a lazily created ActivityComponentManager and
 * wraps its default view-model factory. The constructor registers a listener that injects the
 * activity when a context becomes available. That listener reads and sets the public injected flag
 * itself, so the flag must stay reachable from it.
 */
package ik.emerge.velsario.transaction.cash.ui;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.activity.CustomActivity;

import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.generated.component.GeneratedComponentManager;

public abstract class PaymentCashActivityBase extends CustomActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManagerField;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaymentCashActivityBase() {
        super();
        addOnContextAvailableListener(new PaymentCashActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked test skips locking once the manager exists, and the locked
        // test stops two racing threads from building two managers.
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerField;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(
                this, super.getDefaultViewModelProviderFactory()
        );
    }
}
