/*
 * Injects a MirivoMicroservicesPaymentActivity once, through a listener that the constructor
 * registers to call inject() when a context becomes available.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.activities;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;

public abstract class MirivoMicroservicesPaymentActivityBase
        extends IKBaseActivity
{
    public boolean injected = false;

    public MirivoMicroservicesPaymentActivityBase()
    {
        super();
        addOnContextAvailableListener(new MirivoMicroservicesPaymentActivityListener(this));
    }

    @Override
    public final void inject()
    {
        if (!injected)
        {
            // The activity must also be a GeneratedComponentManager and a
            // MirivoMicroservicesPaymentActivity, or the casts below throw ClassCastException; the
            // flag is already set by then, so a later call does nothing.
            injected = true;
            ((MirivoMicroservicesPaymentActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((MirivoMicroservicesPaymentActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
