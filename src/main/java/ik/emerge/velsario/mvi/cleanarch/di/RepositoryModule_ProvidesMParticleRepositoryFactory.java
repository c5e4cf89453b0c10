/*
 * Supplies an MParticleRepository that takes no inputs. A single stateless factory, built lazily
 * in a holder class, is returned by every create() call.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MParticleRepository;

public final class RepositoryModule_ProvidesMParticleRepositoryFactory implements Factory<MParticleRepository> {
  @Override
  public MParticleRepository get() {
    return providesMParticleRepository();
  }

  public static RepositoryModule_ProvidesMParticleRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MParticleRepository providesMParticleRepository() {
    // Each get() still asks the module anew, so sharing one factory does not mean sharing one
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMParticleRepository());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvidesMParticleRepositoryFactory INSTANCE = new RepositoryModule_ProvidesMParticleRepositoryFactory();
  }
}
