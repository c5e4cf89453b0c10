/*
 * Supplies EnvironmentPreferences by passing a Context, taken from its provider on each get()
 * call, to EnvironmentModule.provideEnvironmentStore; the static provideEnvironmentStore lets a
 * caller that already holds a module and a Context skip the factory object.
 */
package app.di.environment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;

import javax.inject.Provider;

public final class ContextSourceFactory implements Factory<EnvironmentPreferences> {
  public final EnvironmentModule module;

  public final Provider<Context> contextProvider;

  public ContextSourceFactory(EnvironmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentPreferences get() {
    return provideEnvironmentStore(module, contextProvider.get());
  }

  public static ContextSourceFactory create(EnvironmentModule module,
      Provider<Context> contextProvider) {
    return new ContextSourceFactory(module, contextProvider);
  }

  public static EnvironmentPreferences provideEnvironmentStore(EnvironmentModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentStore(context));
  }
}
