/*
 * Supplies a TransactionMapper built from a Context. get() fetches the Context from its provider,
 * and the static method hands it to MapperModule and fails on a null result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.data.mapper.TransactionMapper;

import javax.inject.Provider;

public final class MapperModule_ProvideTransactionMapperFactory implements Factory<TransactionMapper> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is stored unresolved. No Context is fetched until get() runs, so building the
   * factory does not yet need a Context.
   */
  public MapperModule_ProvideTransactionMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionMapper get() {
    return provideTransactionMapper(contextProvider.get());
  }

  public static MapperModule_ProvideTransactionMapperFactory create(
      Provider<Context> contextProvider) {
    return new MapperModule_ProvideTransactionMapperFactory(contextProvider);
  }

  public static TransactionMapper provideTransactionMapper(Context context) {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideTransactionMapper(context));
  }
}
