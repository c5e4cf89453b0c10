/*
 * Exposes KeyModule.provide as a stateless Dagger factory; every create call returns the same
 * instance, built when InstanceHolder is first loaded.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDeviceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardDeviceListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the table lookup returns null, so the string set never receives null.
    return Preconditions.checkNotNullFromProvides(CardDeviceListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardDeviceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDeviceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
