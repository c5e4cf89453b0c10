/*
 * Supplies the ConfirmPasswordViewModel KeyModule string to Dagger through one shared factory.
 * Both get and the static provide go to KeyModule.provide and reject a null result.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time. The JVM initialises InstanceHolder lazily on the first
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing null into the string set.
    return Preconditions.checkNotNullFromProvides(ConfirmPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
