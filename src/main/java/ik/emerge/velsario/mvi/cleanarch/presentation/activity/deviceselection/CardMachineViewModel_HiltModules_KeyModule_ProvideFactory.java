/*
 * Supplies the string from CardMachineViewModel's KeyModule to Dagger through one shared factory
 * instance, since the factory has no state.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardMachineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardMachineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Preconditions throws if the string is null, so a null never enters the string set.
    return Preconditions.checkNotNullFromProvides(CardMachineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens in create().
     */
    private static final CardMachineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardMachineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
