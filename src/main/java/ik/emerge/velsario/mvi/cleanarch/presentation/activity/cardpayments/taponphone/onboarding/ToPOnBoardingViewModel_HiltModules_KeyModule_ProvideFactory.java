/*
 * Supplies the onboarding KeyModule string as a Factory. get() and the static provide() both call
 * KeyModule.provide() and throw if it returns null. create() returns one shared instance kept in a
 * nested holder class.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToPOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToPOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToPOnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ToPOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToPOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
