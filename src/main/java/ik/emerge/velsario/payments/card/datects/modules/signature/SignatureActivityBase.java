/*
 * Hilt base for the signature activity: a listener registered in the constructor calls inject,
 * which uses the injected flag so that the generated component injects the activity only once.
 */
package ik.emerge.velsario.payments.card.datects.modules.signature;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Base activity that performs Hilt injection for {@link SignatureActivity}.
 */
public abstract class SignatureActivityBase extends IKBaseActivity {

    public boolean injected = false;

    /**
     * Default constructor for activities.
     */
    public SignatureActivityBase() {
        super();
        this.addOnContextAvailableListener(new SignatureContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Precondition: the runtime class must implement GeneratedComponentManagerHolder, and
            // its component must implement SignatureActivityComponent, or these casts throw
            // ClassCastException.
            injected = true;
            ((SignatureActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignatureActivity((SignatureActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
