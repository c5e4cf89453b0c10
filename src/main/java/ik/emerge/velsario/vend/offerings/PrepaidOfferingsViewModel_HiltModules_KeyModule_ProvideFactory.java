/*
 * Exposes KeyModule.provide() as a Dagger Factory of String and checks the result for null.
 * create() returns one shared instance, because the factory holds no state.
 */
package ik.emerge.velsario.vend.offerings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepaidOfferingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrepaidOfferingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure happens here instead of a null being returned.
    return Preconditions.checkNotNullFromProvides(PrepaidOfferingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first touches this holder class. Class initialization makes
   * that setup lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final PrepaidOfferingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrepaidOfferingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
