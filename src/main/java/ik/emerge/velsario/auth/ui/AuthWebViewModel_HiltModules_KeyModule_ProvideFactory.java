/*
 * Exposes KeyModule.provide() as a Factory<String> backed by one shared instance. get() and the
 * static provide() both pass the value through a null check.
 */
package ik.emerge.velsario.auth.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the single instance is created lazily
    // and only once under the JVM's class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(AuthWebViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
