/*
 * Relays the context-available callback to the activity's inject(), whose flag turns every call
 * after the first into a no-op.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MirivoMicroservicesPaymentActivityListener
        implements OnContextAvailableListener
{
    public final MirivoMicroservicesPaymentActivityBase activity;

    public MirivoMicroservicesPaymentActivityListener(MirivoMicroservicesPaymentActivityBase activity)
    {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context)
    {
        // The supplied context is ignored because the activity resolves its own component.
        activity.inject();
    }
}
