/*
 * Base class for ReceiptOptionsActivity that injects its members the first time the activity gets
 * a context. The constructor registers a context listener, and that listener calls inject().
 * inject() casts the activity to GeneratedComponentManagerHolder, takes its component and passes
 * the activity to ReceiptOptionsActivity_GeneratedInjector.
 */
package ik.emerge.velsario.receipts.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_ReceiptOptionsActivity extends IKBaseActivity {
    /**
     * Tracks if {@link #inject()} has been called on this activity.
     */
    private boolean injected = false;

    public Hilt_ReceiptOptionsActivity() {
        // Registering in the constructor makes sure the listener exists before any context is
        // attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects as soon as a context is available to the activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes repeat calls harmless, whether they come from the listener or from
        // IKBaseActivity.
        if (!injected) {
            // Set before injecting, so a call that re-enters during injection does not inject a
            // second time.
            injected = true;
            ((ReceiptOptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectReceiptOptionsActivity((ReceiptOptionsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
