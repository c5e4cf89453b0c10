/*
 * Builds a ManageBusinessRepositoryImpl for Dagger from four providers: context, coroutine scope,
 * event tracker and local feature flag repository. create stores the providers without resolving
 * them. Each get call pulls a value from every provider and passes the four values, in that order,
 * to newInstance, which forwards them to the repository constructor. The fields, get, create and
 * newInstance share that parameter order, so a change to the dependencies touches all four.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ManageBusinessRepositoryImpl_Factory implements Factory<ManageBusinessRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider;

  public ManageBusinessRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventTracker> trackerProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
    this.localFeatureFlagRepositoryProvider = localFeatureFlagRepositoryProvider;
  }

  @Override
  public ManageBusinessRepositoryImpl get() {
    // Every call resolves the four providers again and returns a new repository.
    return newInstance(contextProvider.get(), scopeProvider.get(), trackerProvider.get(), localFeatureFlagRepositoryProvider.get());
  }

  public static ManageBusinessRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventTracker> trackerProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider) {
    return new ManageBusinessRepositoryImpl_Factory(contextProvider, scopeProvider, trackerProvider, localFeatureFlagRepositoryProvider);
  }

  public static ManageBusinessRepositoryImpl newInstance(Context context, CoroutineScope scope,
      EventTracker tracker, LocalFeatureFlagRepository localFeatureFlagRepository) {
    // The argument order must stay in step with the ManageBusinessRepositoryImpl constructor.
    return new ManageBusinessRepositoryImpl(context, scope, tracker, localFeatureFlagRepository);
  }
}
