/*
 * Exposes KeyModule.provide() as a Factory<String> and rejects a null result through
 * checkNotNullFromProvides. The factory holds no state, so create() returns one shared instance,
 * kept in a holder class that is initialized on first use.
 */
package ik.emerge.velsario.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnvironmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnvironmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnvironmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnvironmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
