/*
 * Wraps MerchantDetailsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * create() hands out one shared instance, built on first use through the holder class. provide()
 * throws if the module method returns null, so get() never yields null.
 */
package ik.emerge.velsario.settings.modules.merchantdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MerchantDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
