/*
 * Dagger factory for the StaffStringModule string. One shared instance lives in a nested holder
 * class that loads on first use, and get delegates to the static provideString.
 */
package ik.emerge.velsario.manage.staff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffStringProvider implements Factory<String> {
  public static final class InstanceHolder {
    public static final StaffStringProvider INSTANCE = new StaffStringProvider();
  }

  public static StaffStringProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    // Throws if the module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(StaffStringModule.provideString());
  }

  @Override
  public String get() {
    return provideString();
  }
}
