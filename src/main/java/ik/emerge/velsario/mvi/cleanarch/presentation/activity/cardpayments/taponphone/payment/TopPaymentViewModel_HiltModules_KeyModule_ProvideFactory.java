/*
 * Exposes the payment KeyModule string as a Factory. get() delegates to the static provide(),
 * which calls KeyModule.provide() and throws if the result is null. create() returns a single
 * instance held in a nested holder class.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
