/*
 * Holds two nested modules for MirivoDeviceListViewModel: one binds it as a ViewModel and one
 * supplies a key string. Neither class can be instantiated.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

import androidx.lifecycle.ViewModel;

import app.strings2.StringTable;

public final class MirivoDeviceListViewModel_HiltModules {
  private MirivoDeviceListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MirivoDeviceListViewModel mirivoDeviceListViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is read from StringTable each time this is called.
     */
    public static String provide() {
      return StringTable.get(72582);
    }
  }
}
