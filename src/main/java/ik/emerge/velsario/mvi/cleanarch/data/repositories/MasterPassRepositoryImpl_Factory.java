/*
 * Builds a MasterPassRepositoryImpl for Dagger from providers of a context, a coroutine scope and
 * an event tracker. create stores the providers without resolving them. Each get call resolves all
 * three and hands them to newInstance, which calls the repository constructor. Callers that
 * already hold the values can use newInstance directly.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MasterPassRepositoryImpl_Factory implements Factory<MasterPassRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EventTracker> trackerProvider;

  public MasterPassRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MasterPassRepositoryImpl get() {
    // Nothing is cached, so each call resolves the three providers again and builds a new
    // repository.
    return newInstance(contextProvider.get(), scopeProvider.get(), trackerProvider.get());
  }

  public static MasterPassRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventTracker> trackerProvider) {
    return new MasterPassRepositoryImpl_Factory(contextProvider, scopeProvider, trackerProvider);
  }

  public static MasterPassRepositoryImpl newInstance(Context context, CoroutineScope scope,
      EventTracker tracker) {
    return new MasterPassRepositoryImpl(context, scope, tracker);
  }
}
