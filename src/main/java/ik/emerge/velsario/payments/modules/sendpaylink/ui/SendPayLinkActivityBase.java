package ik.emerge.velsario.payments.modules.sendpaylink.ui;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Base of {@link SendPayLinkActivity} that injects its members once a context is available.
 */
public abstract class SendPayLinkActivityBase extends IKBaseActivity {
    // Guards against injecting more than once.
    public boolean injected14 = false;

    /**
     * The listener is registered in the constructor so injection runs as soon as a context is
     * first available.
     */
    public SendPayLinkActivityBase() {
        addOnContextAvailableListener(new SendPayLinkContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a repeated call does nothing, even one made while
        // injection is still in progress.
        if (!injected14) {
            injected14 = true;
            ((SendPayLinkActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSendPayLinkActivity((SendPayLinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
