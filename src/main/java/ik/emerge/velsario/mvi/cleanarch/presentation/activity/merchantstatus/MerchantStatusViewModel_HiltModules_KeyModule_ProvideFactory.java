/*
 * Supplies the KeyModule string as a Dagger Factory: get and the static provide both call
 * KeyModule.provide and reject a null result, while create returns one shared instance held in a
 * lazily loaded nested class.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.merchantstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the lookup yields null, so a missing
    // entry fails at injection time.
    return Preconditions.checkNotNullFromProvides(MerchantStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
