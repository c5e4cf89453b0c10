/*
 * Supplies KeyModule's string as a Factory. create returns one shared instance that InstanceHolder
 * builds lazily, and get delegates to the static provide.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so callers never receive a null string.
    return Preconditions.checkNotNullFromProvides(RefundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
