/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The create method returns one shared
 * instance from a holder class, and both get and the static provide return KeyModule's value after
 * a not-null check.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatectsCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DatectsCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(DatectsCardPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DatectsCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatectsCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
