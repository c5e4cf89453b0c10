/*
 * Exposes the string from PrepaidProductsViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory. The factory keeps no state, so create hands back one shared instance, and get goes
 * through the static provide on each call.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepaidProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrepaidProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing string fails
    // here rather than reaching the set.
    return Preconditions.checkNotNullFromProvides(PrepaidProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on first access from create, so the shared
   * instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PrepaidProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrepaidProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
