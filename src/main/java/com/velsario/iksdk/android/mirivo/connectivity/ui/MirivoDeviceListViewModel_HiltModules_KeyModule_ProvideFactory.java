/*
 * Supplies the view model key string through a single shared factory instance; get and the static
 * provide both delegate to KeyModule.provide.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MirivoDeviceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MirivoDeviceListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(MirivoDeviceListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when InstanceHolder is first initialized, so create always returns the
   * same object.
   */
  public static final class InstanceHolder {
    private static final MirivoDeviceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MirivoDeviceListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MirivoDeviceListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
