/*
 * Dagger factory for the StaffTextModule string. One shared instance lives in a nested holder
 * class that loads on first use, and get delegates to the static provideText.
 */
package ik.emerge.velsario.manage.staff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffTextProvider implements Factory<String> {
  public static final class InstanceHolder {
    public static final StaffTextProvider INSTANCE = new StaffTextProvider();
  }

  public static StaffTextProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideText() {
    // Throws if the module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(StaffTextModule.provideText());
  }

  @Override
  public String get() {
    return provideText();
  }
}
