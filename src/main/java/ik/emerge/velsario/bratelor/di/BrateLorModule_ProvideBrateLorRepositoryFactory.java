/*
 * Builds a BrateLorRepository from a CoroutineScope and a LocalBrateLorDataSource, both taken from
 * providers at each get() and passed in that order to BrateLorModule.INSTANCE. The static create
 * method and the constructor are interchangeable ways to wire the two providers.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.BrateLorRepository;
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for BrateLorRepository; it takes the abstract LocalBrateLorDataSource type, so the concrete
 * source is picked by the graph binding.
 */
public final class BrateLorModule_ProvideBrateLorRepositoryFactory implements Factory<BrateLorRepository> {
  /**
   * Source of the CoroutineScope handed to the repository; read anew on each get().
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LocalBrateLorDataSource> localProvider;

  public BrateLorModule_ProvideBrateLorRepositoryFactory(Provider<CoroutineScope> scopeProvider,
      Provider<LocalBrateLorDataSource> localProvider) {
    this.scopeProvider = scopeProvider;
    this.localProvider = localProvider;
  }

  @Override
  public BrateLorRepository get() {
    // The scope is resolved before the data source, following Java's left-to-right argument
    // evaluation.
    return provideBrateLorRepository(scopeProvider.get(), localProvider.get());
  }

  public static BrateLorModule_ProvideBrateLorRepositoryFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<LocalBrateLorDataSource> localProvider) {
    return new BrateLorModule_ProvideBrateLorRepositoryFactory(scopeProvider, localProvider);
  }

  public static BrateLorRepository provideBrateLorRepository(CoroutineScope scope,
      LocalBrateLorDataSource local) {
    // A null result from the module triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BrateLorModule.INSTANCE.provideBrateLorRepository(scope, local));
  }
}
