/*
 * Exposes KeyModule.provide to Dagger as a Factory<String> through one shared instance that holds
 * no state.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TutorialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module returns null, because a Dagger binding may not supply null.
    return Preconditions.checkNotNullFromProvides(TutorialsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder, so INSTANCE is created through class initialization on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final TutorialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
