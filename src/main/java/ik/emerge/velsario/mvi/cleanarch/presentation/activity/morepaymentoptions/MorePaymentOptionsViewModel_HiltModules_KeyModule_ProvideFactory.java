/*
 * Supplies the KeyModule string as a Dagger Factory: get and the static provide both delegate to
 * KeyModule.provide and reject a null result, and create returns one shared instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MorePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MorePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first access to INSTANCE, and the JVM initializes it once
    // even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MorePaymentOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MorePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MorePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
