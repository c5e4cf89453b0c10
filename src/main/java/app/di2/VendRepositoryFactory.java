/*
 * Builds an AirtimeDenominationRepository from a Context, a CoroutineScope and an
 * AirtimeDenominationMapper through RepositoryModule.provideVasProductsRepository. The mapper
 * input is the type BnServiceFactory supplies, and the scope is the type CoroutineScopeFactory
 * supplies. get() resolves all three providers in declaration order. The static method throws
 * NullPointerException on a null module result.
 */
package app.di2;

import android.content.Context;
import prepaid.AirtimeDenominationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class VendRepositoryFactory implements Factory<AirtimeDenominationRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> dispatcherScopeProvider;

  public final Provider<AirtimeDenominationMapper> mapperProvider;

  public VendRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> dispatcherScopeProvider,
      Provider<AirtimeDenominationMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherScopeProvider = dispatcherScopeProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AirtimeDenominationRepository get() {
    return provideVendRepository(contextProvider.get(), dispatcherScopeProvider.get(), mapperProvider.get());
  }

  public static VendRepositoryFactory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> dispatcherScopeProvider,
      Provider<AirtimeDenominationMapper> mapperProvider) {
    return new VendRepositoryFactory(contextProvider, dispatcherScopeProvider, mapperProvider);
  }

  public static AirtimeDenominationRepository provideVendRepository(Context context,
      CoroutineScope dispatcherScope, AirtimeDenominationMapper mapper) {
    // The static method and the module method have different names (provideVendRepository versus
    // provideVasProductsRepository), which matters when tracing a binding by name.
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.INSTANCE.provideVasProductsRepository(context, dispatcherScope, mapper));
  }
}
