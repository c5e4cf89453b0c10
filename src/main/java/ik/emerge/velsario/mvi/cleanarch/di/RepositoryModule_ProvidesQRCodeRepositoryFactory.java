/*
 * Supplies the MasterPassRepository binding through the module method providesQRCodeRepository,
 * which takes a Context, a CoroutineScope and an EventTracker. get() resolves the three providers
 * in that order on each call and delegates to RepositoryModule.INSTANCE. The result must pass a
 * non-null check before it is returned.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesQRCodeRepositoryFactory implements Factory<MasterPassRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EventTracker> trackerProvider;

  public RepositoryModule_ProvidesQRCodeRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MasterPassRepository get() {
    // Nothing is cached. Repeated calls re-read all three providers and call the module again, so
    // the tracker handed to the module is whatever trackerProvider returns at that moment.
    return providesQRCodeRepository(contextProvider.get(), scopeProvider.get(), trackerProvider.get());
  }

  public static RepositoryModule_ProvidesQRCodeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<EventTracker> trackerProvider) {
    return new RepositoryModule_ProvidesQRCodeRepositoryFactory(contextProvider, scopeProvider, trackerProvider);
  }

  public static MasterPassRepository providesQRCodeRepository(Context context,
      CoroutineScope scope, EventTracker tracker) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesQRCodeRepository(context, scope, tracker));
  }
}
