/*
 * Provides a SunmiRepository that the module builds with no inputs. The factory therefore has no
 * state, and one shared instance serves every create() call.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SunmiRepository;

public final class RepositoryModule_ProvidesSunmiRepositoryFactory implements Factory<SunmiRepository> {
  @Override
  public SunmiRepository get() {
    return providesSunmiRepository();
  }

  public static RepositoryModule_ProvidesSunmiRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SunmiRepository providesSunmiRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSunmiRepository());
  }

  /**
   * The shared factory is created only when create() first reads INSTANCE. JVM class
   * initialisation ensures that happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvidesSunmiRepositoryFactory INSTANCE = new RepositoryModule_ProvidesSunmiRepositoryFactory();
  }
}
