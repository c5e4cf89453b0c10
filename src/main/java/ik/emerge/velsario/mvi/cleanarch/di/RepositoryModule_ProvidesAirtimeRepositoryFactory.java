/*
 * Supplies the VasProductsRepository binding from a Context, a CoroutineScope and an
 * AirtimeDenominationMapper. get() resolves all three providers in that order and passes them to
 * the static providesAirtimeRepository, which wraps RepositoryModule's result in a null check.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.data.mapper.AirtimeDenominationMapper;
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesAirtimeRepositoryFactory implements Factory<VasProductsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The mapper arrives through its own provider. Whether repositories share one mapper instance
   * depends on how that provider is bound, not on this factory.
   */
  private final Provider<AirtimeDenominationMapper> mapperProvider;

  public RepositoryModule_ProvidesAirtimeRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<AirtimeDenominationMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public VasProductsRepository get() {
    return providesAirtimeRepository(contextProvider.get(), scopeProvider.get(), mapperProvider.get());
  }

  public static RepositoryModule_ProvidesAirtimeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<AirtimeDenominationMapper> mapperProvider) {
    return new RepositoryModule_ProvidesAirtimeRepositoryFactory(contextProvider, scopeProvider, mapperProvider);
  }

  public static VasProductsRepository providesAirtimeRepository(Context context,
      CoroutineScope scope, AirtimeDenominationMapper mapper) {
    // The module's return value is checked, so a null becomes a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAirtimeRepository(context, scope, mapper));
  }
}
