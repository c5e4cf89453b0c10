/*
 * Exposes KeyModule.provide as a Factory of String through one shared, stateless instance. get and
 * the static provide both call the module method and fail if it returns null.
 */
package ik.emerge.velsario.bratelor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrateLorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, so the set never receives a null key.
    return Preconditions.checkNotNullFromProvides(BrateLorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create is first called, relying on
   * class initialisation for one creation across threads.
   */
  private static final class InstanceHolder {
    private static final BrateLorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrateLorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
