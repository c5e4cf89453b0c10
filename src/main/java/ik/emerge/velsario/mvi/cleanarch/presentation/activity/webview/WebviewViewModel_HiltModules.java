/*
 * Registers WebviewViewModel with Hilt's view model handling through two modules. KeyModule adds a
 * string to a multibound set, and BindsModule maps the fully qualified class name to the instance
 * as a ViewModel.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

/**
 * Modules that register WebviewViewModel as a Hilt view model.
 */
public final class WebviewViewModel_HiltModules {
  private WebviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The value is fetched from StringTable by a fixed index each time Dagger calls this method.
      return StringTable.lookup(40836);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview.WebviewViewModel")
    public abstract ViewModel binds(WebviewViewModel vm);
  }
}
