/*
 * Supplies a DatectsTransactionRepository from four inputs: a Context, a CoroutineScope, a
 * LoginRepository and an EventTracker. get() resolves each provider in that order and hands the
 * values to the static providesDatectsRepository, which delegates to the RepositoryModule
 * singleton and rejects null. Because a LoginRepository is one of the inputs, resolving this
 * binding also pulls in whatever the LoginRepository binding requires.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesDatectsRepositoryFactory implements Factory<DatectsTransactionRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * This repository dependency is held as a provider, so the LoginRepository is obtained only when
   * get() runs and not when the factory is constructed.
   */
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<EventTracker> trackerProvider;

  public RepositoryModule_ProvidesDatectsRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<LoginRepository> repositoryProvider,
      Provider<EventTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DatectsTransactionRepository get() {
    // The providers are called in the order Context, scope, login repository, then tracker. If one
    // throws, the later ones are never asked and no repository is returned.
    return providesDatectsRepository(contextProvider.get(), scopeProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  public static RepositoryModule_ProvidesDatectsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<LoginRepository> repositoryProvider, Provider<EventTracker> trackerProvider) {
    return new RepositoryModule_ProvidesDatectsRepositoryFactory(contextProvider, scopeProvider, repositoryProvider, trackerProvider);
  }

  public static DatectsTransactionRepository providesDatectsRepository(Context context,
      CoroutineScope scope, LoginRepository repository, EventTracker tracker) {
    // The result from RepositoryModule must be non-null, or a NullPointerException is thrown
    // before the repository reaches its consumer.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesDatectsRepository(context, scope, repository, tracker));
  }
}
