package ik.emerge.velsario.transaction.mirivo.microservices.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards to the activity's inject(), which skips injection after the first call.
 */
public final class MirivoMicroservicesPaymentActivityListener
        implements OnContextAvailableListener
{
    public final MirivoMicroservicesPaymentActivityBase component;

    public MirivoMicroservicesPaymentActivityListener(MirivoMicroservicesPaymentActivityBase component)
    {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context)
    {
        component.inject();
    }
}
