/*
 * Supplies EmergeSettings for injection by resolving a Context and delegating to
 * NetworkModule.provideEmergeSettings.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import com.belrirex.sdk.config.EmergeSettings;
import dagger.internal.Preconditions;

public final class EmergeSettingsFactory implements dagger.internal.Factory<EmergeSettings> {
  public final Provider<Context> contextProvider;

  public EmergeSettingsFactory(Provider<Context> contextProvider) {
    // Stored as a Provider rather than a Context, so the Context is fetched only when get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public EmergeSettings get() {
    return provideEmergeSettings(contextProvider.get());
  }

  public static EmergeSettingsFactory create(Provider<Context> contextProvider) {
    return new EmergeSettingsFactory(contextProvider);
  }

  public static EmergeSettings provideEmergeSettings(Context context) {
    // Any null returned by NetworkModule is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEmergeSettings(context));
  }
}
