/*
 * Groups two nested holders for ApnSettingsViewModel: KeyModule returns a string key read from the
 * string table, and BindsModule declares an abstract binding of the view model as a ViewModel.
 */
package com.velsario.iksdk.device.sim.ui;

import androidx.lifecycle.ViewModel;

import app.strings2.StringTable;

public final class ApnSettingsViewModel_HiltModules {
  private ApnSettingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static String provide() {
      return StringTable.decode(66854);
    }

    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ApnSettingsViewModel viewModel);
  }
}
