/*
 * Supplies a FeatureFlagStore from createFeatureFlagRepository, called on the FeatureFlagModule
 * object given to the constructor rather than on a shared INSTANCE. Only the Context is resolved
 * on each get().
 */
package sdk.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import settings.FeatureFlagStore;

import javax.inject.Provider;

public final class ModuleContextFactory implements Factory<FeatureFlagStore> {
  /**
   * Held as a plain object, not a Provider, so every get() uses this same module. If it is null,
   * get() throws NullPointerException.
   */
  public final FeatureFlagModule module;

  public final Provider<Context> context;

  public ModuleContextFactory(FeatureFlagModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public FeatureFlagStore get() {
    return provideFeatureFlagStore(module, context.get());
  }

  public static ModuleContextFactory create(FeatureFlagModule module,
      Provider<Context> context) {
    return new ModuleContextFactory(module, context);
  }

  public static FeatureFlagStore provideFeatureFlagStore(FeatureFlagModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFeatureFlagRepository(context));
  }
}
