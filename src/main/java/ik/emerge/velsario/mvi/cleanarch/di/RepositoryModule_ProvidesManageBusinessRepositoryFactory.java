/*
 * Supplies a ManageBusinessRepository to Dagger through its Factory interface. The four providers
 * held by the constructor are resolved on each get() call, and their values go to
 * RepositoryModule.INSTANCE.providesManageBusinessRepository. The static create() and
 * providesManageBusinessRepository() entry points let the wiring code either build the factory
 * from providers or call the module directly with ready values. Both routes end in the same null
 * check.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesManageBusinessRepositoryFactory implements Factory<ManageBusinessRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider;

  public RepositoryModule_ProvidesManageBusinessRepositoryFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.localFeatureFlagRepositoryProvider = localFeatureFlagRepositoryProvider;
  }

  @Override
  public ManageBusinessRepository get() {
    // Nothing is cached here. Every call asks each provider again, in argument order (Java
    // evaluates arguments left to right), and calls the module once more, so whether callers share
    // one repository depends on what the module and the providers return.
    return providesManageBusinessRepository(contextProvider.get(), scopeProvider.get(), eventTrackerProvider.get(), localFeatureFlagRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesManageBusinessRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider) {
    return new RepositoryModule_ProvidesManageBusinessRepositoryFactory(contextProvider, scopeProvider, eventTrackerProvider, localFeatureFlagRepositoryProvider);
  }

  public static ManageBusinessRepository providesManageBusinessRepository(Context context,
      CoroutineScope scope, EventTracker eventTracker,
      LocalFeatureFlagRepository localFeatureFlagRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesManageBusinessRepository(context, scope, eventTracker, localFeatureFlagRepository));
  }
}
