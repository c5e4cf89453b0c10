/*
 * Dagger factory for the ViewModelsStringModule string. One shared instance lives in a nested
 * holder class that loads on first use, and get delegates to the static provideString.
 */
package ik.emerge.velsario.manage.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelsStringProvider implements Factory<String> {
  public static final class InstanceHolder {
    public static final ViewModelsStringProvider INSTANCE = new ViewModelsStringProvider();
  }

  public static ViewModelsStringProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    // Throws if the module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ViewModelsStringModule.provideString());
  }

  @Override
  public String get() {
    return provideString();
  }
}
