/*
 * Exposes the string from VasProductsViewModel_HiltModules.KeyModule.provide as a stateless Dagger
 * Factory. The create method returns one shared instance, and get delegates to the static provide
 * each time.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VasProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VasProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null never enters the injected set.
    return Preconditions.checkNotNullFromProvides(VasProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE once, the first time create touches this holder.
   */
  private static final class InstanceHolder {
    private static final VasProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VasProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
