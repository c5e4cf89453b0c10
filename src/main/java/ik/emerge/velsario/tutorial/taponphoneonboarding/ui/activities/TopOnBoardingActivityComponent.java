/*
 * Declares the single member-injection entry point for the onboarding activity.
 */
package ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities;

public interface TopOnBoardingActivityComponent {
    void injectTopOnBoardingActivity(TopOnBoardingActivity topOnBoardingActivity);
}
