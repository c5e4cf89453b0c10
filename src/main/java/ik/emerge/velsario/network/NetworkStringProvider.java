/*
 * Dagger factory for the NetworkStringModule string. One shared instance lives in a nested holder
 * class that loads on first use, and get delegates to the static provideString.
 */
package ik.emerge.velsario.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStringProvider implements Factory<String> {
  public static final class InstanceHolder {
    public static final NetworkStringProvider INSTANCE = new NetworkStringProvider();
  }

  public static NetworkStringProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    // Throws if the module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkStringModule.provideString());
  }

  @Override
  public String get() {
    return provideString();
  }
}
