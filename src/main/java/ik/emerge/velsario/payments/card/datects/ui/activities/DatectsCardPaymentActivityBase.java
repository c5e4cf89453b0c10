/*
 * Hilt base for the Datects card payment activity: the constructor registers a context listener
 * that calls inject, and inject fills the activity's fields from the generated component at most
 * once.
 */
package ik.emerge.velsario.payments.card.datects.ui.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

/**
 * Base activity that performs Hilt injection for {@link DatectsCardPaymentActivity}.
 */
public abstract class DatectsCardPaymentActivityBase extends IKBaseActivity {

    public boolean injected = false;

    /**
     * Default constructor for activities.
     */
    public DatectsCardPaymentActivityBase() {
        super();
        this.addOnContextAvailableListener(new DatectsActivityContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Setting the flag first makes a second call return early; the casts require the
            // runtime class to be a GeneratedComponentManagerHolder whose component implements
            // DatectsActivityComponent.
            injected = true;
            ((DatectsActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDatectsActivity((DatectsCardPaymentActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
