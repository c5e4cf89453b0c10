/*
 * Listener that BaseRefundActivity's constructor registers; when the context becomes available it
 * forwards to inject(), which injects members only once, and it ignores the context it is given.
 */
package ik.emerge.velsario.manage.refund;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RefundContextListener implements OnContextAvailableListener {
    public final BaseRefundActivity activity;

    public RefundContextListener(BaseRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
