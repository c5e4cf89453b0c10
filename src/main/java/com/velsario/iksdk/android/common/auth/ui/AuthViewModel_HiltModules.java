/*
 * Holder classes for AuthViewModel's Hilt wiring. BindsModule declares AuthViewModel as a
 * ViewModel binding, and KeyModule returns its key string from the string table.
 */
package com.velsario.iksdk.android.common.auth.ui;

import androidx.lifecycle.ViewModel;

import app.strings2.StringTable;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return StringTable.lookup(55594);
    }
  }
}
