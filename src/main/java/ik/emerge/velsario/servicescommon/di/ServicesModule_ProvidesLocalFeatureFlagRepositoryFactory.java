/*
 * Supplies a LocalFeatureFlagRepository built from an Android Context. Unlike the factories that
 * reach a module singleton through INSTANCE, this one holds the ServicesModule instance it was
 * created with. It passes that instance into the static helper on every get() call, together with
 * a freshly obtained Context.
 */
package ik.emerge.velsario.servicescommon.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvidesLocalFeatureFlagRepositoryFactory implements Factory<LocalFeatureFlagRepository> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvidesLocalFeatureFlagRepositoryFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFeatureFlagRepository get() {
    return providesLocalFeatureFlagRepository(module, contextProvider.get());
  }

  public static ServicesModule_ProvidesLocalFeatureFlagRepositoryFactory create(
      ServicesModule module, Provider<Context> contextProvider) {
    return new ServicesModule_ProvidesLocalFeatureFlagRepositoryFactory(module, contextProvider);
  }

  /**
   * The module method's result goes through checkNotNullFromProvides, so a null return fails here
   * with NullPointerException instead of reaching the caller.
   */
  public static LocalFeatureFlagRepository providesLocalFeatureFlagRepository(ServicesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalFeatureFlagRepository(context));
  }
}
