/*
 * Builds LocalTransactionDataSource instances for Dagger from a TransactionDao and a
 * DispatcherProvider. The constructor stores both providers. Each get() pulls one value from each
 * provider and passes them to newInstance, so every call makes a new data source. Whether the dao
 * and dispatcher objects are shared between calls depends only on what the providers return.
 */
package ik.emerge.velsario.transaction;

import dagger.internal.Factory;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.transaction.io.TransactionDao;

import javax.inject.Provider;

public final class LocalTransactionDataSource_Factory implements Factory<LocalTransactionDataSource> {
  private final Provider<TransactionDao> daoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LocalTransactionDataSource_Factory(Provider<TransactionDao> daoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.daoProvider = daoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalTransactionDataSource get() {
    // Arguments are read in constructor order, dao first and then dispatcher, matching
    // newInstance's parameters.
    return newInstance(daoProvider.get(), dispatcherProvider.get());
  }

  public static LocalTransactionDataSource_Factory create(Provider<TransactionDao> daoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LocalTransactionDataSource_Factory(daoProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers, so callers holding ready objects can build the data source directly.
   */
  public static LocalTransactionDataSource newInstance(TransactionDao dao,
      DispatcherProvider dispatcherProvider) {
    return new LocalTransactionDataSource(dao, dispatcherProvider);
  }
}
