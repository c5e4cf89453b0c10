/*
 * Dagger factory for the MerchantStatusStringModule string. One shared instance lives in a nested
 * holder class that loads on first use, and get delegates to the static provideString.
 */
package ik.emerge.velsario.merchantstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantStatusStringProvider implements Factory<String> {
  public static final class InstanceHolder {
    public static final MerchantStatusStringProvider INSTANCE = new MerchantStatusStringProvider();
  }

  public static MerchantStatusStringProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    // Throws if the module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(MerchantStatusStringModule.provideString());
  }

  @Override
  public String get() {
    return provideString();
  }
}
