/*
 * Supplies the settings object by passing a Context to the module's provideEmergeSettings. The
 * Context is taken from its provider on each get(), and the factory itself keeps no instance.
 */
package ik.emerge.velsario.di;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergeAppModule_ProvideEmergeSettingsFactory implements Factory<EmergeSettings> {
  private final Provider<Context> contextProvider;

  public EmergeAppModule_ProvideEmergeSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmergeSettings get() {
    return provideEmergeSettings(contextProvider.get());
  }

  public static EmergeAppModule_ProvideEmergeSettingsFactory create(
      Provider<Context> contextProvider) {
    return new EmergeAppModule_ProvideEmergeSettingsFactory(contextProvider);
  }

  public static EmergeSettings provideEmergeSettings(Context context) {
    // A null result from the module is rejected here with NullPointerException, before any
    // injection site receives it.
    return Preconditions.checkNotNullFromProvides(EmergeAppModule.INSTANCE.provideEmergeSettings(context));
  }
}
