/*
 * Unwraps another provider, casts its result to AppUpdateManager and passes it through
 * NonNullCheck before returning it.
 */
package app.update;

import playcore.internal.NonNullCheck;
import playcore.internal.Provider2;

public final class AppUpdateManagerHolder implements Provider2 {

  public final Provider2 provider;

  public AppUpdateManagerHolder(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    AppUpdateManager appUpdateManager = (AppUpdateManager) this.provider.get();
    NonNullCheck.requireNonNull(appUpdateManager);
    return appUpdateManager;
  }
}
