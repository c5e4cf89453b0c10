/*
 * Exposes KeyModule.provide() as a Dagger factory. get() and the static provide() both return that
 * string after a non-null check that throws on null. create() returns a single instance from a
 * lazily initialised holder class.
 */
package ik.emerge.velsario.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
