/*
 * Click handler for onboarding that makes sure the auto-slide timer is running, then moves the
 * component forward one page, for example from page 2 to page 3.
 */
package ik.emerge.velsario.welcome.components;

import android.view.View;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final OnBoardingComponent component;

    public OnBoardingClickListener(OnBoardingComponent onBoardingComponent) {
        this.component = onBoardingComponent;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingComponent onBoardingComponent = this.component;
        // Checked first so that repeated clicks do not start a timer that is already running.
        if (!OnBoardingComponent.isTimerActive(onBoardingComponent)) {
            OnBoardingComponent.getAutoSlideTimer(onBoardingComponent).start();
        }
        OnBoardingComponent.setCurrentPage(onBoardingComponent, OnBoardingComponent.getCurrentPage(onBoardingComponent) + 1);
    }
}
