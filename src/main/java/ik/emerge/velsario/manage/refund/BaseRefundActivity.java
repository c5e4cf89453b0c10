/*
 * Base class for RefundActivity that runs member injection once its context becomes available: the
 * constructor registers a RefundContextListener, and that listener calls inject().
 */
package ik.emerge.velsario.manage.refund;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;

public abstract class BaseRefundActivity extends IKBaseActivity {
    public boolean injected = false;

    public BaseRefundActivity() {
        addOnContextAvailableListener(new RefundContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops; the explicit casts below require this object to
        // be a GeneratedComponentManager whose component is a RefundComponent.
        if (!injected) {
            injected = true;
            ((RefundComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((RefundActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
