/*
 * Supplies the KeyModule string as a Dagger Factory: get and the static provide both call
 * KeyModule.provide and reject a null result, while create returns one instance held in a lazily
 * loaded nested class.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the lookup yields null.
    return Preconditions.checkNotNullFromProvides(InboxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
