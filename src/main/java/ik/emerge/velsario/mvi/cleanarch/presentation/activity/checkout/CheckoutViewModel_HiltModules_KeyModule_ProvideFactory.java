/*
 * Supplies KeyModule's string to Dagger through one shared factory instance, since the factory
 * holds no state.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Preconditions throws if KeyModule returns null, so a null string fails here instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
