/*
 * Injects the onboarding activity once its context is available. The constructor registers a
 * listener that calls inject. That method casts the generated component to
 * TopOnBoardingActivityComponent and has it inject this activity.
 */
package ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTopOnBoardingActivity extends IKBaseActivity {
    public boolean injected=false;

    public HiltTopOnBoardingActivity() {
        this.addOnContextAvailableListener(new TopOnBoardingActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag limits injection to the first call, so later inject calls do nothing.
        if (!injected) {
            injected = true;
            ((TopOnBoardingActivityComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTopOnBoardingActivity((TopOnBoardingActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
