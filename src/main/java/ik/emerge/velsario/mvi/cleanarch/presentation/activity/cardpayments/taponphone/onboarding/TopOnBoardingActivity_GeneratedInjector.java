/*
 * Declares the one call a component uses to inject a TopOnBoardingActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding;

public interface TopOnBoardingActivity_GeneratedInjector {
  void injectTopOnBoardingActivity(TopOnBoardingActivity topOnBoardingActivity);
}
