/*
 * Stateless factory for the KeyModule string, shared as one lazily created instance. The holder
 * class delays creation until create() first runs. provide() throws if KeyModule.provide() returns
 * null.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IKBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IKBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IKBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IKBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IKBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
