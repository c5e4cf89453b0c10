/*
 * Supplies the KeyModule string as a Factory<String>: get and provide both call KeyModule.provide
 * and pass the result through checkNotNullFromProvides, which fails on null. create returns the
 * one shared instance held by InstanceHolder, which is built when that nested class first loads.
 */
package ik.emerge.velsario.vend.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VendProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VendProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
