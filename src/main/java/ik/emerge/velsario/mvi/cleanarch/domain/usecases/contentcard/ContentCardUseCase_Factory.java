/*
 * Supplies ContentCardUseCase objects around a HomeRepository, which is resolved from the stored
 * Provider each time get runs and passed on to newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.contentcard;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class ContentCardUseCase_Factory implements Factory<ContentCardUseCase> {
  /**
   * Only the provider is kept; the factory holds no repository of its own.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  public ContentCardUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ContentCardUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static ContentCardUseCase_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    // Stores the provider without calling it.
    return new ContentCardUseCase_Factory(homeRepositoryProvider);
  }

  public static ContentCardUseCase newInstance(HomeRepository homeRepository) {
    return new ContentCardUseCase(homeRepository);
  }
}
