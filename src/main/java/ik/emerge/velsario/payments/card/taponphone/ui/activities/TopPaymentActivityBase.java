package ik.emerge.velsario.payments.card.taponphone.ui.activities;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Base of {@link TopPaymentActivity} that injects its members once a context is available.
 */
public abstract class TopPaymentActivityBase extends IKBaseActivity {
    // Guards against injecting more than once.
    public boolean injected13 = false;

    /**
     * The listener is registered in the constructor so injection runs as soon as a context is
     * first available.
     */
    public TopPaymentActivityBase() {
        addOnContextAvailableListener(new TopPaymentContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a repeated call does nothing, even one made while
        // injection is still in progress.
        if (!injected13) {
            injected13 = true;
            ((TopPaymentActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectMembers((TopPaymentActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
