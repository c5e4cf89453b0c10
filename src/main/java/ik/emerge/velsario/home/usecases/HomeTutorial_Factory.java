/*
 * Builds a HomeTutorial for Dagger: get() takes a HomeRepository from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() makes a new HomeTutorial.
 */
package ik.emerge.velsario.home.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class HomeTutorial_Factory implements Factory<HomeTutorial> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeTutorial_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeTutorial get() {
    return newInstance(repositoryProvider.get());
  }

  public static HomeTutorial_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new HomeTutorial_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build one without any provider.
   */
  public static HomeTutorial newInstance(HomeRepository repository) {
    return new HomeTutorial(repository);
  }
}
