/*
 * Supplies the String returned by StringResources.getString and rejects a null through
 * checkNotNullFromProvides. create() hands out the one stateless instance from InstanceHolder.
 */
package constants.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static StringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    return Preconditions.checkNotNullFromProvides(StringResources.getString());
  }

  public static final class InstanceHolder {
    public static final StringFactory INSTANCE = new StringFactory();
  }
}
