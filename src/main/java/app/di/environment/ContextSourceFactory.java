package app.di.environment;

import android.content.Context;

import dagger.internal.b_2;
import dagger.internal.d_2;

import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;

import provider.Provider2;

/**
 * Builds EnvironmentPreferences from a Context.
 */
public final class ContextSourceFactory implements b_2<EnvironmentPreferences> {
  public final EnvironmentModule module;

  public final Provider2<Context> contextProvider;

  public ContextSourceFactory(EnvironmentModule module, Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentPreferences get() {
    // Context is pulled from its provider on each call, so the module method runs every time.
    return provideEnvironmentStore(module, contextProvider.get());
  }

  public static ContextSourceFactory create(EnvironmentModule module,
      Provider2<Context> contextProvider) {
    return new ContextSourceFactory(module, contextProvider);
  }

  /**
   * Returns EnvironmentPreferences, matching the module method of the same name.
   */
  public static EnvironmentPreferences provideEnvironmentStore(EnvironmentModule instance,
      Context context) {
    return d_2.f(instance.provideEnvironmentStore(context));
  }
}
