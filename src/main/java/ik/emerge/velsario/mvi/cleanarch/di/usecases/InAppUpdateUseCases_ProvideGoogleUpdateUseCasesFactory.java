/*
 * Supplies AppUpdateUseCases by fetching an AppUpdateRepository from its provider and passing it
 * to provideGoogleUpdateUseCases on InAppUpdateUseCases.INSTANCE. Each get() call repeats both
 * steps, so whether callers share one use case object depends on how the graph wraps this factory.
 */
package ik.emerge.velsario.mvi.cleanarch.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.AppUpdateUseCases;
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository;

import javax.inject.Provider;

public final class InAppUpdateUseCases_ProvideGoogleUpdateUseCasesFactory implements Factory<AppUpdateUseCases> {
  private final Provider<AppUpdateRepository> repositoryProvider;

  public InAppUpdateUseCases_ProvideGoogleUpdateUseCasesFactory(
      Provider<AppUpdateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppUpdateUseCases get() {
    return provideGoogleUpdateUseCases(repositoryProvider.get());
  }

  public static InAppUpdateUseCases_ProvideGoogleUpdateUseCasesFactory create(
      Provider<AppUpdateRepository> repositoryProvider) {
    return new InAppUpdateUseCases_ProvideGoogleUpdateUseCasesFactory(repositoryProvider);
  }

  public static AppUpdateUseCases provideGoogleUpdateUseCases(
      AppUpdateRepository repository) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(InAppUpdateUseCases.INSTANCE.provideGoogleUpdateUseCases(repository));
  }
}
