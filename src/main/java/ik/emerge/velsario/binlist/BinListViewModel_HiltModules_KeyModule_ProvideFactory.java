/*
 * Exposes BinListViewModel's KeyModule.provide() as a Factory<String> backed by one shared
 * instance. Both get() and the static provide() pass the value through a null check.
 */
package ik.emerge.velsario.binlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BinListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BinListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialized on the first call, so the instance is built lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(BinListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BinListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BinListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
